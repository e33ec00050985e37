/*
 * Gets the adapter from the module's provideChoosePaymentMethodAdapter method rather than from a
 * constructor. get passes the stored module to the static helper, so every call runs the module
 * method again.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod.di;

import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory implements Factory<ChoosePaymentMethodAdapter> {
  private final ChoosePaymentMethodModule module;

  public ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory(
      ChoosePaymentMethodModule module) {
    this.module = module;
  }

  @Override
  public ChoosePaymentMethodAdapter get() {
    return provideChoosePaymentMethodAdapter(module);
  }

  public static ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory create(
      ChoosePaymentMethodModule module) {
    return new ChoosePaymentMethodModule_ProvideChoosePaymentMethodAdapterFactory(module);
  }

  public static ChoosePaymentMethodAdapter provideChoosePaymentMethodAdapter(
      ChoosePaymentMethodModule instance) {
    // checkNotNullFromProvides throws when the module method returns null, so a null adapter never
    // reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideChoosePaymentMethodAdapter());
  }
}
