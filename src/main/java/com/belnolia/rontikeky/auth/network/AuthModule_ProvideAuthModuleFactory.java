/*
 * Dagger factory for AuthApi. Each get() takes the Retrofit from its provider and passes it to
 * AuthModule.provideAuthModule, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException. The static create and provideAuthModule offer the same path, with a
 * provider and with a plain Retrofit instance.
 */
package com.belnolia.rontikeky.auth.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvideAuthModuleFactory implements Factory<AuthApi> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideAuthModuleFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthModule(module, retrofitProvider.get());
  }

  public static AuthModule_ProvideAuthModuleFactory create(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideAuthModuleFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthModule(AuthModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthModule(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
