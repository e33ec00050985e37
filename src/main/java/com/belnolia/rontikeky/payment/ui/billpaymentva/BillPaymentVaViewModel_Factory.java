/*
 * Builds a BillPaymentVaViewModel. get() reads a PaymentUseCase and a SchedulerProvider from the
 * held providers on each call and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentva;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentVaViewModel_Factory implements Factory<BillPaymentVaViewModel> {
  private final Provider<PaymentUseCase> useCaseProvider;

  /**
   * Holds the SchedulerProvider passed as the constructor's second argument.
   */
  private final Provider<SchedulerProvider> dispatcherProvider;

  public BillPaymentVaViewModel_Factory(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillPaymentVaViewModel get() {
    // Every call makes a new view model; its use case and scheduler provider are shared or fresh
    // according to their own providers.
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static BillPaymentVaViewModel_Factory create(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new BillPaymentVaViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static BillPaymentVaViewModel newInstance(PaymentUseCase useCase,
      SchedulerProvider dispatcher) {
    return new BillPaymentVaViewModel(useCase, dispatcher);
  }
}
