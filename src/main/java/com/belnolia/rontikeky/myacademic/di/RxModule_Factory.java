/*
 * Singleton Dagger factory for RxModule that returns a new RxModule on every get().
 */
package com.belnolia.rontikeky.myacademic.di;

import dagger.internal.Factory;

public final class RxModule_Factory implements Factory<RxModule> {
  @Override
  public RxModule get() {
    return newInstance();
  }

  public static RxModule_Factory create() {
    // The holder class creates the single factory lazily, the first time create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static RxModule newInstance() {
    return new RxModule();
  }

  private static final class InstanceHolder {
    private static final RxModule_Factory INSTANCE = new RxModule_Factory();
  }
}
