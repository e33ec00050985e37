/*
 * Builds the PromotionRepository binding from a PromotionApi. get() asks promotionServiceProvider
 * for the API, then passes it to PromotionModule.providePromotionRepository through the static
 * helper, which also null-checks the result.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.promotion.data.PromotionApi;
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final PromotionModule module;

  /**
   * This provider is read again on every get() call; whether that yields a shared API instance
   * depends on how its binding is scoped.
   */
  private final Provider<PromotionApi> promotionServiceProvider;

  public PromotionModule_ProvidePromotionRepositoryFactory(PromotionModule module,
      Provider<PromotionApi> promotionServiceProvider) {
    this.module = module;
    this.promotionServiceProvider = promotionServiceProvider;
  }

  @Override
  public PromotionRepository get() {
    // The API is fetched before the module method runs, so a failure while building it surfaces
    // here rather than inside the repository.
    return providePromotionRepository(module, promotionServiceProvider.get());
  }

  public static PromotionModule_ProvidePromotionRepositoryFactory create(PromotionModule module,
      Provider<PromotionApi> promotionServiceProvider) {
    return new PromotionModule_ProvidePromotionRepositoryFactory(module, promotionServiceProvider);
  }

  public static PromotionRepository providePromotionRepository(PromotionModule instance,
      PromotionApi promotionService) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionRepository(promotionService));
  }
}
