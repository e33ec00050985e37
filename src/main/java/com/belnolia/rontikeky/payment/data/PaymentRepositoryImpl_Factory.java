/*
 * Builds PaymentRepositoryImpl instances for Dagger. Each get call pulls a PaymentApi from the
 * injected provider, so every call yields a new repository.
 */
package com.belnolia.rontikeky.payment.data;

import com.belnolia.rontikeky.payment.network.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentApi> paymentServiceProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentApi> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // The provider is queried at call time, not at construction, so the API instance follows
    // whatever scoping that provider applies.
    return newInstance(paymentServiceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentApi> paymentServiceProvider) {
    return new PaymentRepositoryImpl_Factory(paymentServiceProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentApi paymentService) {
    return new PaymentRepositoryImpl(paymentService);
  }
}
