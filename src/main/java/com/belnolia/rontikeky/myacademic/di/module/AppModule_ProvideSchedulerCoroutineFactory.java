/*
 * Dagger factory whose only dependency is the AppModule instance. It yields the SchedulerProvider
 * that AppModule.provideSchedulerCoroutine returns.
 */
package com.belnolia.rontikeky.myacademic.di.module;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerCoroutineFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerCoroutineFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Delegates on every call, so whether the same SchedulerProvider comes back each time depends
    // on the module method.
    return provideSchedulerCoroutine(module);
  }

  public static AppModule_ProvideSchedulerCoroutineFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerCoroutineFactory(module);
  }

  public static SchedulerProvider provideSchedulerCoroutine(AppModule instance) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerCoroutine());
  }
}
