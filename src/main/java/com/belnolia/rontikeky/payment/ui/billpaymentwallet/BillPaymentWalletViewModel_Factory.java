/*
 * Builds a BillPaymentWalletViewModel for injection. get() takes a PaymentUseCase and a
 * SchedulerProvider from its providers on every call and passes them to newInstance, which calls
 * the constructor.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentwallet;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentWalletViewModel_Factory implements Factory<BillPaymentWalletViewModel> {
  private final Provider<PaymentUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public BillPaymentWalletViewModel_Factory(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillPaymentWalletViewModel get() {
    // Each call returns a new view model.
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static BillPaymentWalletViewModel_Factory create(Provider<PaymentUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new BillPaymentWalletViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers; the argument order is use
   * case, then scheduler provider.
   */
  public static BillPaymentWalletViewModel newInstance(PaymentUseCase useCase,
      SchedulerProvider dispatcher) {
    return new BillPaymentWalletViewModel(useCase, dispatcher);
  }
}
