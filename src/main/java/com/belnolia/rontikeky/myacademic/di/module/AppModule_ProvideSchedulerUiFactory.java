/*
 * Dagger factory that yields the RxJava Scheduler returned by AppModule.provideSchedulerUi, with
 * the module as its only input.
 */
package com.belnolia.rontikeky.myacademic.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideSchedulerUiFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerUiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No caching here: each get() asks the module again.
    return provideSchedulerUi(module);
  }

  public static AppModule_ProvideSchedulerUiFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerUiFactory(module);
  }

  public static Scheduler provideSchedulerUi(AppModule instance) {
    // Throws instead of returning null if the module gives back no Scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerUi());
  }
}
