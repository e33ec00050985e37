/*
 * Supplies a UserProfileDetailEditPresenter to the dependency graph. The constructor and create()
 * only store the module and three providers, so no presenter exists until get() runs. Each get()
 * pulls one value from every provider and passes them through the static
 * provideUserDetailEditPresenter to the module's own factory method. That method can also be
 * called directly with values already in hand.
 */
package com.belnolia.rontikeky.user.di.userprofiledetailedit;

import com.belnolia.rontikeky.user.repository.UserRepository;
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserProfileDetailEditModule_ProvideUserDetailEditPresenterFactory implements Factory<UserProfileDetailEditPresenter> {
  private final UserProfileDetailEditModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This and the next field share the Scheduler type, so only constructor order keeps the android
   * and process schedulers apart.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public UserProfileDetailEditModule_ProvideUserDetailEditPresenterFactory(
      UserProfileDetailEditModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public UserProfileDetailEditPresenter get() {
    // Each call fetches fresh values from the providers, so sharing across presenters follows the
    // providers' scoping.
    return provideUserDetailEditPresenter(
        module,
        userRepositoryProvider.get(),
        androidSchedulerProvider.get(),
        processSchedulerProvider.get());
  }

  public static UserProfileDetailEditModule_ProvideUserDetailEditPresenterFactory create(
      UserProfileDetailEditModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    return new UserProfileDetailEditModule_ProvideUserDetailEditPresenterFactory(
        module,
        userRepositoryProvider,
        androidSchedulerProvider,
        processSchedulerProvider);
  }

  public static UserProfileDetailEditPresenter provideUserDetailEditPresenter(
      UserProfileDetailEditModule instance,
      UserRepository userRepository, Scheduler androidScheduler, Scheduler processScheduler) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailEditPresenter(userRepository, androidScheduler, processScheduler));
  }
}
