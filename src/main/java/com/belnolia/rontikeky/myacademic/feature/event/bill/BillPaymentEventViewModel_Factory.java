/*
 * Supplies BillPaymentEventViewModel for Dagger by reading an EventUseCase, two Scheduler values
 * and a SchedulerProvider from their providers and passing them to the view model's constructor.
 * create wraps the providers once, and get builds a new view model on each call.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BillPaymentEventViewModel_Factory implements Factory<BillPaymentEventViewModel> {
  private final Provider<EventUseCase> eventUseCaseProvider;

  /**
   * The two Scheduler providers have the same type, so only argument position tells them apart:
   * android first, process second, in the constructor, in get and in newInstance alike.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BillPaymentEventViewModel_Factory(Provider<EventUseCase> eventUseCaseProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BillPaymentEventViewModel get() {
    // Swapping the two Scheduler arguments here would still compile, but it would hand the view
    // model the wrong schedulers.
    return newInstance(eventUseCaseProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get(), schedulerProvider.get());
  }

  public static BillPaymentEventViewModel_Factory create(Provider<EventUseCase> eventUseCaseProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BillPaymentEventViewModel_Factory(eventUseCaseProvider, androidSchedulerProvider, processSchedulerProvider, schedulerProvider);
  }

  /**
   * Direct construction path for callers that already hold the four values.
   */
  public static BillPaymentEventViewModel newInstance(EventUseCase eventUseCase,
      Scheduler androidScheduler, Scheduler processScheduler, SchedulerProvider scheduler) {
    return new BillPaymentEventViewModel(eventUseCase, androidScheduler, processScheduler, scheduler);
  }
}
