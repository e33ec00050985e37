/*
 * Produces PromotionUseCase through PromotionModule, combining the promotion repository with
 * MemberCardRepository from the member card package. The two providers are stored at construction
 * and read only inside get(). get() resolves both and passes them to providePromotionUseCase,
 * repository first, and the static helper then null-checks what the module returns. Creating the
 * factory therefore does no work and needs none of its dependencies ready.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.membercard.repository.MemberCardRepository;
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ProvidePromotionUseCaseFactory implements Factory<PromotionUseCase> {
  private final PromotionModule module;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<MemberCardRepository> memberCardRepositoryProvider;

  public PromotionModule_ProvidePromotionUseCaseFactory(PromotionModule module,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    this.module = module;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.memberCardRepositoryProvider = memberCardRepositoryProvider;
  }

  @Override
  public PromotionUseCase get() {
    // The providers are read left to right, promotion repository before member card repository, on
    // every get() call.
    return providePromotionUseCase(module, promotionRepositoryProvider.get(), memberCardRepositoryProvider.get());
  }

  public static PromotionModule_ProvidePromotionUseCaseFactory create(PromotionModule module,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    return new PromotionModule_ProvidePromotionUseCaseFactory(module, promotionRepositoryProvider, memberCardRepositoryProvider);
  }

  public static PromotionUseCase providePromotionUseCase(PromotionModule instance,
      PromotionRepository promotionRepository, MemberCardRepository memberCardRepository) {
    // Callers such as get() above receive either a non-null use case or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionUseCase(promotionRepository, memberCardRepository));
  }
}
