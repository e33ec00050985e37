/*
 * Dagger factory that turns a Retrofit instance into a UserApi by calling
 * UserModule.provideUserApi. It is the first link for the user repositories and use cases built by
 * the other factories.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.data.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final UserModule module;

  /**
   * Retrofit is resolved lazily, only when get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each call passes the current Retrofit from the provider to the module; the module method
    // decides how the API object is built.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideUserApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(UserModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
