/*
 * Builds PromotionUseCase by calling its constructor directly, without a module method. get()
 * pulls a PromotionRepository and a MemberCardRepository from their providers and passes them to
 * newInstance. The factory holds no use case itself, so each get() builds a new one.
 */
package com.belnolia.rontikeky.promotion.domain;

import com.belnolia.rontikeky.membercard.repository.MemberCardRepository;
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionUseCase_Factory implements Factory<PromotionUseCase> {
  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<MemberCardRepository> memberCardRepositoryProvider;

  public PromotionUseCase_Factory(Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.memberCardRepositoryProvider = memberCardRepositoryProvider;
  }

  @Override
  public PromotionUseCase get() {
    return newInstance(promotionRepositoryProvider.get(), memberCardRepositoryProvider.get());
  }

  public static PromotionUseCase_Factory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    return new PromotionUseCase_Factory(promotionRepositoryProvider, memberCardRepositoryProvider);
  }

  /**
   * Static entry point that constructs the use case from dependencies already in hand, for callers
   * that bypass the providers.
   */
  public static PromotionUseCase newInstance(PromotionRepository promotionRepository,
      MemberCardRepository memberCardRepository) {
    return new PromotionUseCase(promotionRepository, memberCardRepository);
  }
}
