/*
 * Builds a BillPaymentPaidViewModel for injection. get() takes a PaymentUseCase and a
 * SchedulerProvider from its providers on every call and passes them to newInstance, which invokes
 * the constructor.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentpaid;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentPaidViewModel_Factory implements Factory<BillPaymentPaidViewModel> {
  private final Provider<PaymentUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public BillPaymentPaidViewModel_Factory(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillPaymentPaidViewModel get() {
    // Each call makes a new view model; the use case is fetched anew too, so whether view models
    // share it depends on how its provider is scoped.
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static BillPaymentPaidViewModel_Factory create(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new BillPaymentPaidViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static BillPaymentPaidViewModel newInstance(PaymentUseCase useCase,
      SchedulerProvider dispatcher) {
    return new BillPaymentPaidViewModel(useCase, dispatcher);
  }
}
