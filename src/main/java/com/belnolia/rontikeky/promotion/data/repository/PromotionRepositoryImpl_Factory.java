/*
 * Builds PromotionRepositoryImpl instances for Dagger. get() pulls a PromotionApi from the stored
 * provider on each call and passes it to newInstance, so every call yields a new repository rather
 * than a shared one. create wraps a provider in this factory, and newInstance bypasses the
 * provider entirely.
 */
package com.belnolia.rontikeky.promotion.data.repository;

import com.belnolia.rontikeky.promotion.data.PromotionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRepositoryImpl_Factory implements Factory<PromotionRepositoryImpl> {
  private final Provider<PromotionApi> promotionServiceProvider;

  public PromotionRepositoryImpl_Factory(Provider<PromotionApi> promotionServiceProvider) {
    this.promotionServiceProvider = promotionServiceProvider;
  }

  @Override
  public PromotionRepositoryImpl get() {
    return newInstance(promotionServiceProvider.get());
  }

  public static PromotionRepositoryImpl_Factory create(
      Provider<PromotionApi> promotionServiceProvider) {
    return new PromotionRepositoryImpl_Factory(promotionServiceProvider);
  }

  public static PromotionRepositoryImpl newInstance(PromotionApi promotionService) {
    return new PromotionRepositoryImpl(promotionService);
  }
}
