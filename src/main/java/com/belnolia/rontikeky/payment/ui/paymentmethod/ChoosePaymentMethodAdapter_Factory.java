/*
 * Supplies ChoosePaymentMethodAdapter objects that need no inputs: each get call builds a new
 * adapter, while create always returns one shared factory.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod;

import dagger.internal.Factory;

public final class ChoosePaymentMethodAdapter_Factory implements Factory<ChoosePaymentMethodAdapter> {
  @Override
  public ChoosePaymentMethodAdapter get() {
    return newInstance();
  }

  public static ChoosePaymentMethodAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoosePaymentMethodAdapter newInstance() {
    return new ChoosePaymentMethodAdapter();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ChoosePaymentMethodAdapter_Factory INSTANCE = new ChoosePaymentMethodAdapter_Factory();
  }
}
