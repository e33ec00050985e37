/*
 * Supplies PromotionListViewModel instances to Dagger. The factory keeps the four providers it was
 * built with. get asks each provider once and passes the four values to newInstance, which calls
 * the view model's constructor, so every get returns a new view model. create is the static way to
 * build the factory, and newInstance builds a view model from values already in hand. Whether the
 * use case and schedulers are shared between view models depends on how those providers are bound.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PromotionListViewModel_Factory implements Factory<PromotionListViewModel> {
  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  /**
   * Both Scheduler providers have the same type and differ only by position, so androidscheduler
   * stays second and processScheduler third in every signature here.
   */
  private final Provider<Scheduler> androidschedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PromotionListViewModel_Factory(Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<Scheduler> androidschedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.androidschedulerProvider = androidschedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PromotionListViewModel get() {
    return newInstance(promotionUseCaseProvider.get(), androidschedulerProvider.get(), processSchedulerProvider.get(), schedulerProvider.get());
  }

  public static PromotionListViewModel_Factory create(
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<Scheduler> androidschedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PromotionListViewModel_Factory(promotionUseCaseProvider, androidschedulerProvider, processSchedulerProvider, schedulerProvider);
  }

  public static PromotionListViewModel newInstance(PromotionUseCase promotionUseCase,
      Scheduler androidscheduler, Scheduler processScheduler, SchedulerProvider scheduler) {
    return new PromotionListViewModel(promotionUseCase, androidscheduler, processScheduler, scheduler);
  }
}
