/*
 * Builds a fresh PaymentHowToPayWalletViewModel on each get(). The use case, the two schedulers
 * and the SchedulerProvider are read from their Providers in constructor order and passed to
 * newInstance, which invokes the constructor. The factory holds no instance.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.payment.domain.PaymentUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentHowToPayWalletViewModel_Factory implements Factory<PaymentHowToPayWalletViewModel> {
  private final Provider<PaymentUseCase> useCaseProvider;

  /**
   * Shares the Scheduler type with processSchedulerProvider, so mixing up their order in create()
   * compiles silently and swaps the schedulers.
   */
  private final Provider<Scheduler> androidschedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  /**
   * Passed to the constructor as its dispatcher argument.
   */
  private final Provider<SchedulerProvider> dispatcherProvider;

  public PaymentHowToPayWalletViewModel_Factory(Provider<PaymentUseCase> useCaseProvider,
      Provider<Scheduler> androidschedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.androidschedulerProvider = androidschedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentHowToPayWalletViewModel get() {
    // A Provider that throws stops the call before the view model exists; later Providers are not
    // consulted.
    return newInstance(useCaseProvider.get(), androidschedulerProvider.get(), processSchedulerProvider.get(), dispatcherProvider.get());
  }

  public static PaymentHowToPayWalletViewModel_Factory create(
      Provider<PaymentUseCase> useCaseProvider, Provider<Scheduler> androidschedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new PaymentHowToPayWalletViewModel_Factory(useCaseProvider, androidschedulerProvider, processSchedulerProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call without a null check, for callers that already hold all four values.
   */
  public static PaymentHowToPayWalletViewModel newInstance(PaymentUseCase useCase,
      Scheduler androidscheduler, Scheduler processScheduler, SchedulerProvider dispatcher) {
    return new PaymentHowToPayWalletViewModel(useCase, androidscheduler, processScheduler, dispatcher);
  }
}
