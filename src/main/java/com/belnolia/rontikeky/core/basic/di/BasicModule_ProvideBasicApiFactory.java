/*
 * Supplies a BasicApi: on every get() it takes a Retrofit from its provider and hands it to
 * BasicModule.provideBasicApi. Nothing is cached here, so the module method runs on each call.
 */
package com.belnolia.rontikeky.core.basic.di;

import com.belnolia.rontikeky.core.basic.network.BasicApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BasicModule_ProvideBasicApiFactory implements Factory<BasicApi> {
  private final BasicModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BasicModule_ProvideBasicApiFactory(BasicModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasicApi get() {
    return provideBasicApi(module, retrofitProvider.get());
  }

  public static BasicModule_ProvideBasicApiFactory create(BasicModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BasicModule_ProvideBasicApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below,
   * so callers never receive a null BasicApi.
   */
  public static BasicApi provideBasicApi(BasicModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBasicApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
