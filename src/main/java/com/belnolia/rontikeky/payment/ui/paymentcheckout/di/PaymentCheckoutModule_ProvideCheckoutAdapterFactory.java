/*
 * Supplies the PaymentCheckoutAdapter binding from PaymentCheckoutModule.provideCheckoutAdapter();
 * the instance method get() and the static helper follow the same path, so both reject a null
 * adapter.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout.di;

import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCheckoutModule_ProvideCheckoutAdapterFactory implements Factory<PaymentCheckoutAdapter> {
  private final PaymentCheckoutModule module;

  public PaymentCheckoutModule_ProvideCheckoutAdapterFactory(PaymentCheckoutModule module) {
    this.module = module;
  }

  @Override
  public PaymentCheckoutAdapter get() {
    return provideCheckoutAdapter(module);
  }

  public static PaymentCheckoutModule_ProvideCheckoutAdapterFactory create(
      PaymentCheckoutModule module) {
    return new PaymentCheckoutModule_ProvideCheckoutAdapterFactory(module);
  }

  public static PaymentCheckoutAdapter provideCheckoutAdapter(PaymentCheckoutModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no null adapter is injected.
    return Preconditions.checkNotNull(instance.provideCheckoutAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
