/*
 * Creates PromotionDetailViewModel from a PromotionUseCase, two Schedulers and a
 * SchedulerProvider. get() reads all four providers in constructor order and calls newInstance,
 * which invokes the constructor. The factory caches nothing, so each get() yields a new view
 * model.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PromotionDetailViewModel_Factory implements Factory<PromotionDetailViewModel> {
  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  /**
   * Supplies a SchedulerProvider, a different type from the two Scheduler providers above, and is
   * passed as the constructor's last argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PromotionDetailViewModel_Factory(Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PromotionDetailViewModel get() {
    return newInstance(promotionUseCaseProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get(), schedulerProvider.get());
  }

  public static PromotionDetailViewModel_Factory create(
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The two Scheduler providers have the same type, so their order here decides which becomes
    // androidScheduler and which processScheduler, and a swap would still compile.
    return new PromotionDetailViewModel_Factory(promotionUseCaseProvider, androidSchedulerProvider, processSchedulerProvider, schedulerProvider);
  }

  public static PromotionDetailViewModel newInstance(PromotionUseCase promotionUseCase,
      Scheduler androidScheduler, Scheduler processScheduler, SchedulerProvider scheduler) {
    return new PromotionDetailViewModel(promotionUseCase, androidScheduler, processScheduler, scheduler);
  }
}
