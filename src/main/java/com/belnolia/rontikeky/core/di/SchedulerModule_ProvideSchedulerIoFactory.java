/*
 * Dagger factory that supplies the I/O Scheduler from SchedulerModule. Both get() and the static
 * provideSchedulerIo call the module's provideSchedulerIo.
 */
package com.belnolia.rontikeky.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideSchedulerIoFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideSchedulerIoFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideSchedulerIo(module);
  }

  public static SchedulerModule_ProvideSchedulerIoFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideSchedulerIoFactory(module);
  }

  public static Scheduler provideSchedulerIo(SchedulerModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null Scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerIo());
  }
}
