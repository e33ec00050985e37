/*
 * Dagger factory for the RxJava Scheduler from AppModule.provideSchedulerIoRevamp. It has the same
 * Scheduler type as the other scheduler factories, so it stays distinct from them only through how
 * it is bound.
 */
package com.belnolia.rontikeky.myacademic.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideSchedulerIoRevampFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerIoRevampFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each get() delegates to the module method without caching.
    return provideSchedulerIoRevamp(module);
  }

  public static AppModule_ProvideSchedulerIoRevampFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerIoRevampFactory(module);
  }

  public static Scheduler provideSchedulerIoRevamp(AppModule instance) {
    // A null Scheduler from the module throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerIoRevamp());
  }
}
