/*
 * Builds a PaymentUseCase for dependency injection. get() pulls a PaymentRepository from the held
 * provider on every call and passes it to newInstance, which calls the constructor directly.
 * create() and the public constructor are two equal ways to obtain the factory.
 */
package com.belnolia.rontikeky.payment.domain;

import com.belnolia.rontikeky.payment.data.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentUseCase_Factory implements Factory<PaymentUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    // The repository is fetched on each call, so whether two use cases share one repository
    // depends on how its provider is scoped.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentUseCase_Factory(paymentRepositoryProvider);
  }

  public static PaymentUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentUseCase(paymentRepository);
  }
}
