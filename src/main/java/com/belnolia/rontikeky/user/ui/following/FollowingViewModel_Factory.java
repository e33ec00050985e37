/*
 * Produces FollowingViewModel objects for Dagger from a FollowingFollowerUseCase and a
 * SchedulerProvider. get fetches one value from each provider and forwards them to newInstance,
 * which calls the constructor, so no view model is reused between calls. create builds the factory
 * from the two providers. The same use case type also feeds FollowerViewModel_Factory.
 */
package com.belnolia.rontikeky.user.ui.following;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<FollowingFollowerUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public FollowingViewModel_Factory(Provider<FollowingFollowerUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FollowingViewModel get() {
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static FollowingViewModel_Factory create(
      Provider<FollowingFollowerUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new FollowingViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static FollowingViewModel newInstance(FollowingFollowerUseCase useCase,
      SchedulerProvider dispatcher) {
    return new FollowingViewModel(useCase, dispatcher);
  }
}
