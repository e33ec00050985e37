/*
 * Makes a new PromotionHowToUseViewModel per get() by reading the promotion use case, two
 * Schedulers and a SchedulerProvider from its Providers. It passes them to the constructor through
 * newInstance. The factory caches nothing, so each view model gets whatever the Providers return
 * at that moment.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PromotionHowToUseViewModel_Factory implements Factory<PromotionHowToUseViewModel> {
  private final Provider<PromotionUseCase> promotionUseCaseProvider;

  /**
   * Same Scheduler type as processSchedulerProvider; only the argument position in create() tells
   * them apart.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PromotionHowToUseViewModel_Factory(Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PromotionHowToUseViewModel get() {
    // Providers are queried left to right; an exception from one skips the rest, and no view model
    // is built.
    return newInstance(promotionUseCaseProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get(), schedulerProviderProvider.get());
  }

  public static PromotionHowToUseViewModel_Factory create(
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PromotionHowToUseViewModel_Factory(promotionUseCaseProvider, androidSchedulerProvider, processSchedulerProvider, schedulerProviderProvider);
  }

  /**
   * Constructor call with no null check, usable when the values are already in hand.
   */
  public static PromotionHowToUseViewModel newInstance(PromotionUseCase promotionUseCase,
      Scheduler androidScheduler, Scheduler processScheduler, SchedulerProvider schedulerProvider) {
    return new PromotionHowToUseViewModel(promotionUseCase, androidScheduler, processScheduler, schedulerProvider);
  }
}
