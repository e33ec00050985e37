/*
 * Dagger factory that yields the RxJava Scheduler returned by AppModule.provideSchedulerIo, with
 * the module as its only input.
 */
package com.belnolia.rontikeky.myacademic.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideSchedulerIoFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerIoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No caching here: each get() asks the module again.
    return provideSchedulerIo(module);
  }

  public static AppModule_ProvideSchedulerIoFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerIoFactory(module);
  }

  public static Scheduler provideSchedulerIo(AppModule instance) {
    // Throws instead of returning null if the module gives back no Scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerIo());
  }
}
