/*
 * Dagger factory that returns the Retrofit produced by AppModule.provideGenpiService from an
 * Android Context.
 */
package com.belnolia.rontikeky.myacademic.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideGenpiServiceFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGenpiServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The Context comes from its provider on every call, and nothing is cached here.
    return provideGenpiService(module, contextProvider.get());
  }

  public static AppModule_ProvideGenpiServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGenpiServiceFactory(module, contextProvider);
  }

  public static Retrofit provideGenpiService(AppModule instance, Context context) {
    // Fails with an exception if the module returns null, so callers never receive a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideGenpiService(context));
  }
}
