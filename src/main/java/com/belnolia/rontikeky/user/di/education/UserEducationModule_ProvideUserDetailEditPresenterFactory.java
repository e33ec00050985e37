/*
 * Supplies a UserEducationPresenter to the dependency graph. The constructor and create() only
 * store the module and four providers, so nothing is built until get() runs. Each get() then pulls
 * one value from every provider and passes them through the static provideUserDetailEditPresenter
 * to the module's own factory method. That static method can also be called directly with
 * ready-made values, skipping the providers.
 */
package com.belnolia.rontikeky.user.di.education;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.user.repository.UserRepository;
import com.belnolia.rontikeky.user.ui.education.UserEducationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserEducationModule_ProvideUserDetailEditPresenterFactory implements Factory<UserEducationPresenter> {
  private final UserEducationModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BasicRepository> basicRepositoryProvider;

  /**
   * Both scheduler providers have the same type, so only their position in the constructor tells
   * them apart; swapping the arguments silently swaps which scheduler the presenter receives.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public UserEducationModule_ProvideUserDetailEditPresenterFactory(
      UserEducationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public UserEducationPresenter get() {
    // Every call asks each provider again, so whether two presenters share a repository or
    // scheduler depends on how those providers are scoped, not on this class.
    return provideUserDetailEditPresenter(
        module,
        userRepositoryProvider.get(),
        basicRepositoryProvider.get(),
        androidSchedulerProvider.get(),
        processSchedulerProvider.get());
  }

  public static UserEducationModule_ProvideUserDetailEditPresenterFactory create(
      UserEducationModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    return new UserEducationModule_ProvideUserDetailEditPresenterFactory(
        module,
        userRepositoryProvider,
        basicRepositoryProvider,
        androidSchedulerProvider,
        processSchedulerProvider);
  }

  public static UserEducationPresenter provideUserDetailEditPresenter(
      UserEducationModule instance,
      UserRepository userRepository, BasicRepository basicRepository,
      Scheduler androidScheduler, Scheduler processScheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailEditPresenter(userRepository, basicRepository, androidScheduler, processScheduler));
  }
}
