/*
 * Dagger factory that builds the CommonApi service from a Retrofit instance through
 * AppModule.provideCommonService.
 */
package com.belnolia.rontikeky.myacademic.di.module;

import com.belnolia.rontikeky.core.network.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCommonServiceFactory implements Factory<CommonApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCommonServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // A Retrofit is taken from the provider on each call, and the module method runs again each
    // time. Any sharing comes from how that provider is scoped.
    return provideCommonService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCommonServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonApi provideCommonService(AppModule instance, Retrofit retrofit) {
    // A null result from the module method throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(retrofit));
  }
}
