/*
 * Builds FollowerViewModel instances. get reads the FollowingFollowerUseCase and SchedulerProvider
 * providers once each and passes both values to newInstance, which calls the constructor, so every
 * get yields a new view model. create wraps the two providers, and newInstance serves callers that
 * already hold the values. The SchedulerProvider is stored and passed under the name dispatcher.
 */
package com.belnolia.rontikeky.user.ui.follower;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowerViewModel_Factory implements Factory<FollowerViewModel> {
  private final Provider<FollowingFollowerUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public FollowerViewModel_Factory(Provider<FollowingFollowerUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FollowerViewModel get() {
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static FollowerViewModel_Factory create(Provider<FollowingFollowerUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new FollowerViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static FollowerViewModel newInstance(FollowingFollowerUseCase useCase,
      SchedulerProvider dispatcher) {
    return new FollowerViewModel(useCase, dispatcher);
  }
}
