/*
 * Creates PaymentHowToPayManualViewModel instances by reading a PaymentUseCase, two Schedulers and
 * a SchedulerProvider from its Providers on each get(). These are passed to the view model's
 * constructor via newInstance. The factory keeps no instance, so every get() yields a new view
 * model.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentHowToPayManualViewModel_Factory implements Factory<PaymentHowToPayManualViewModel> {
  private final Provider<PaymentUseCase> useCaseProvider;

  /**
   * The two Scheduler Providers share a type, and only their position separates them, so swapping
   * them in create() still compiles.
   */
  private final Provider<Scheduler> androidschedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  /**
   * Typed SchedulerProvider and passed as the constructor's dispatcher argument.
   */
  private final Provider<SchedulerProvider> dispatcherProvider;

  public PaymentHowToPayManualViewModel_Factory(Provider<PaymentUseCase> useCaseProvider,
      Provider<Scheduler> androidschedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.androidschedulerProvider = androidschedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentHowToPayManualViewModel get() {
    return newInstance(useCaseProvider.get(), androidschedulerProvider.get(), processSchedulerProvider.get(), dispatcherProvider.get());
  }

  public static PaymentHowToPayManualViewModel_Factory create(
      Provider<PaymentUseCase> useCaseProvider, Provider<Scheduler> androidschedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new PaymentHowToPayManualViewModel_Factory(useCaseProvider, androidschedulerProvider, processSchedulerProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly, so, unlike the module-backed factories, there is no null
   * check; arguments are passed through unchanged.
   */
  public static PaymentHowToPayManualViewModel newInstance(PaymentUseCase useCase,
      Scheduler androidscheduler, Scheduler processScheduler, SchedulerProvider dispatcher) {
    return new PaymentHowToPayManualViewModel(useCase, androidscheduler, processScheduler, dispatcher);
  }
}
