/*
 * Builds a UserProfilePublicViewModel on each get() call. It pulls a UserUseCase and a
 * SchedulerProvider from their providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.belnolia.rontikeky.user.ui.userprofilepublic;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.user.domain.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePublicViewModel_Factory implements Factory<UserProfilePublicViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public UserProfilePublicViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserProfilePublicViewModel get() {
    return newInstance(userUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static UserProfilePublicViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new UserProfilePublicViewModel_Factory(userUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes plain dependencies rather than providers, so a caller that already holds them can build
   * the view model without a factory. Arguments go in constructor order: use case, then scheduler.
   */
  public static UserProfilePublicViewModel newInstance(UserUseCase userUseCase,
      SchedulerProvider dispatcher) {
    return new UserProfilePublicViewModel(userUseCase, dispatcher);
  }
}
