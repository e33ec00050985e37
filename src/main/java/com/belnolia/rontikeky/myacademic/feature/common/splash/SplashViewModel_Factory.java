/*
 * Builds SplashViewModel for Dagger from a CommonUseCase and a SchedulerProvider, pulling both
 * from their providers on each get call.
 */
package com.belnolia.rontikeky.myacademic.feature.common.splash;

import com.belnolia.rontikeky.core.util.thread.SchedulerProvider;
import com.belnolia.rontikeky.myacademic.data.common.CommonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CommonUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> dispatcherProvider;

  public SplashViewModel_Factory(Provider<CommonUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks both providers again, so whether the view model shares a use case with others
    // depends on how those providers are scoped, not on this factory.
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<CommonUseCase> useCaseProvider,
      Provider<SchedulerProvider> dispatcherProvider) {
    return new SplashViewModel_Factory(useCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold the two values and have no
   * providers.
   */
  public static SplashViewModel newInstance(CommonUseCase useCase, SchedulerProvider dispatcher) {
    return new SplashViewModel(useCase, dispatcher);
  }
}
