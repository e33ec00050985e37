/*
 * Builds PaymentConfirmationEventViewModel instances for Dagger. The constructor stores four
 * providers, and each get() call pulls a value from every provider and passes them to newInstance
 * in constructor order. create is a static shortcut for the constructor. newInstance builds the
 * view model straight from dependencies that are already resolved, with no providers involved.
 */
package com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentConfirmationEventViewModel_Factory implements Factory<PaymentConfirmationEventViewModel> {
  private final Provider<EventUseCase> useCaseProvider;

  /**
   * Both scheduler providers have the same type, so only their position in the constructor and in
   * create decides which scheduler becomes androidScheduler and which becomes processScheduler.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public PaymentConfirmationEventViewModel_Factory(Provider<EventUseCase> useCaseProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentConfirmationEventViewModel get() {
    // The providers are queried again on every call, so whether two view models share a use case
    // or scheduler depends on how each provider is scoped.
    return newInstance(useCaseProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get(), dispatcherProvider.get());
  }

  public static PaymentConfirmationEventViewModel_Factory create(
      Provider<EventUseCase> useCaseProvider, Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new PaymentConfirmationEventViewModel_Factory(useCaseProvider, androidSchedulerProvider, processSchedulerProvider, dispatcherProvider);
  }

  public static PaymentConfirmationEventViewModel newInstance(EventUseCase useCase,
      Scheduler androidScheduler, Scheduler processScheduler, SchedulerProvider dispatcher) {
    return new PaymentConfirmationEventViewModel(useCase, androidScheduler, processScheduler, dispatcher);
  }
}
