/*
 * Builds a BillPaymentExpiredViewModel from a PaymentUseCase and a SchedulerProvider. get() reads
 * both providers on each call and passes them to newInstance, which calls the constructor.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentexpired;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentExpiredViewModel_Factory implements Factory<BillPaymentExpiredViewModel> {
  private final Provider<PaymentUseCase> useCaseProvider;

  /**
   * Holds the SchedulerProvider that the constructor receives as its dispatcher argument.
   */
  private final Provider<SchedulerProvider> dispatcherProvider;

  public BillPaymentExpiredViewModel_Factory(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillPaymentExpiredViewModel get() {
    // Each call yields a new view model, while the use case and scheduler provider it receives may
    // be shared, depending on their providers' scopes.
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static BillPaymentExpiredViewModel_Factory create(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new BillPaymentExpiredViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static BillPaymentExpiredViewModel newInstance(PaymentUseCase useCase,
      SchedulerProvider dispatcher) {
    return new BillPaymentExpiredViewModel(useCase, dispatcher);
  }
}
