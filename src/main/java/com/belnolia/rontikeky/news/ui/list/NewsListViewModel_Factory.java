/*
 * Builds NewsListViewModel from four providers: the use case, two Scheduler values and a
 * SchedulerProvider. get resolves all four in constructor order and passes them to newInstance,
 * which calls the constructor. create and the public constructor only store the providers.
 */
package com.belnolia.rontikeky.news.ui.list;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.news.domain.NewsUserCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<NewsUserCase> newsUserCaseProvider;

  /**
   * Both Scheduler providers have the same type, so only position tells them apart. The second
   * constructor argument feeds androidScheduler and the third feeds processScheduler, so swapping
   * them at construction would silently swap the schedulers.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewsListViewModel_Factory(Provider<NewsUserCase> newsUserCaseProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.newsUserCaseProvider = newsUserCaseProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewsListViewModel get() {
    // Every call constructs a new NewsListViewModel and calls get on all four providers again.
    return newInstance(newsUserCaseProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get(), schedulerProvider.get());
  }

  public static NewsListViewModel_Factory create(Provider<NewsUserCase> newsUserCaseProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewsListViewModel_Factory(newsUserCaseProvider, androidSchedulerProvider, processSchedulerProvider, schedulerProvider);
  }

  public static NewsListViewModel newInstance(NewsUserCase newsUserCase,
      Scheduler androidScheduler, Scheduler processScheduler, SchedulerProvider schedulerProvider) {
    return new NewsListViewModel(newsUserCase, androidScheduler, processScheduler, schedulerProvider);
  }
}
