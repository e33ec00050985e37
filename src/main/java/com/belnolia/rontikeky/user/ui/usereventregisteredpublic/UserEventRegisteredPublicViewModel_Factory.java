/*
 * Creates UserEventRegisteredPublicViewModel instances from a UserUseCase and a SchedulerProvider.
 * get asks both providers for a value and passes them to newInstance, which calls the constructor,
 * so each get returns a new view model. create is the static way to build the factory from the
 * providers. Unlike the follower and following factories, the use case here is UserUseCase rather
 * than FollowingFollowerUseCase.
 */
package com.belnolia.rontikeky.user.ui.usereventregisteredpublic;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.user.domain.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventRegisteredPublicViewModel_Factory implements Factory<UserEventRegisteredPublicViewModel> {
  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public UserEventRegisteredPublicViewModel_Factory(Provider<UserUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserEventRegisteredPublicViewModel get() {
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static UserEventRegisteredPublicViewModel_Factory create(
      Provider<UserUseCase> useCaseProvider, Provider<SchedulerProvider> dispatcherProvider) {
    return new UserEventRegisteredPublicViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  public static UserEventRegisteredPublicViewModel newInstance(UserUseCase useCase,
      SchedulerProvider dispatcher) {
    return new UserEventRegisteredPublicViewModel(useCase, dispatcher);
  }
}
