package com.belnolia.rontikeky.myacademic.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(AppModule instance, Application context) {
    return Preconditions.checkNotNull(instance.provideContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
