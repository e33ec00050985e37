/*
 * Dagger factory that supplies the UI Scheduler from SchedulerModule. Both get() and the static
 * provideSchedulerUi call the module's provideSchedulerUi.
 */
package com.belnolia.rontikeky.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideSchedulerUiFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideSchedulerUiFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideSchedulerUi(module);
  }

  public static SchedulerModule_ProvideSchedulerUiFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideSchedulerUiFactory(module);
  }

  public static Scheduler provideSchedulerUi(SchedulerModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null Scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerUi());
  }
}
