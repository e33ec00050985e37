/*
 * Creates PromotionDetailPresenter from a PromotionRepository and two Schedulers. get() resolves
 * all three providers and hands them to newInstance, which calls the presenter constructor. No
 * instance is kept, so every get() returns a new presenter.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail;

import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PromotionDetailPresenter_Factory implements Factory<PromotionDetailPresenter> {
  private final Provider<PromotionRepository> repositoryProvider;

  /**
   * androidSchedulerProvider and processSchedulerProvider share the type Provider<Scheduler>, so
   * only their position tells them apart.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public PromotionDetailPresenter_Factory(Provider<PromotionRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public PromotionDetailPresenter get() {
    return newInstance(repositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static PromotionDetailPresenter_Factory create(
      Provider<PromotionRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    // Arguments are positional, so swapping the two scheduler providers here would still compile
    // but would swap which scheduler the presenter receives as android and which as process.
    return new PromotionDetailPresenter_Factory(repositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static PromotionDetailPresenter newInstance(PromotionRepository repository,
      Scheduler androidScheduler, Scheduler processScheduler) {
    return new PromotionDetailPresenter(repository, androidScheduler, processScheduler);
  }
}
