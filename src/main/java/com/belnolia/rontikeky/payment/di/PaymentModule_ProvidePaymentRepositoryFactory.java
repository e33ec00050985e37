/*
 * Supplies PaymentRepository to Dagger by delegating to PaymentModule.providePaymentRepository,
 * fetching a PaymentApi from its provider on every get call. The static method rejects a null
 * result, so a provides method returning null fails here rather than later at the injection site.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.network.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final PaymentModule module;

  private final Provider<PaymentApi> paymentServiceProvider;

  public PaymentModule_ProvidePaymentRepositoryFactory(PaymentModule module,
      Provider<PaymentApi> paymentServiceProvider) {
    this.module = module;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // Nothing is cached here: each get fetches a PaymentApi and calls the module method again.
    return providePaymentRepository(module, paymentServiceProvider.get());
  }

  public static PaymentModule_ProvidePaymentRepositoryFactory create(PaymentModule module,
      Provider<PaymentApi> paymentServiceProvider) {
    return new PaymentModule_ProvidePaymentRepositoryFactory(module, paymentServiceProvider);
  }

  public static PaymentRepository providePaymentRepository(PaymentModule instance,
      PaymentApi paymentService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(paymentService));
  }
}
