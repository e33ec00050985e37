/*
 * Exposes PromotionApi by handing a Retrofit instance to PromotionModule.providePromotionService.
 * get() resolves Retrofit from its provider at call time and returns the module's result after a
 * null check. create() and the constructor only store the module and the provider.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.promotion.data.PromotionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromotionModule_ProvidePromotionServiceFactory implements Factory<PromotionApi> {
  private final PromotionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PromotionModule_ProvidePromotionServiceFactory(PromotionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionService(module, retrofitProvider.get());
  }

  public static PromotionModule_ProvidePromotionServiceFactory create(PromotionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PromotionModule_ProvidePromotionServiceFactory(module, retrofitProvider);
  }

  public static PromotionApi providePromotionService(PromotionModule instance,
      Retrofit retrofit) {
    // A null from the module method fails fast here with a NullPointerException instead of being
    // injected into dependents.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionService(retrofit));
  }
}
