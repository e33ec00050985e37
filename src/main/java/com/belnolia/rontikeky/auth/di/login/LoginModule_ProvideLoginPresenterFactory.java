/*
 * Dagger factory for the LoginPresenter binding. It keeps the LoginModule and three providers, and
 * each get() pulls a repository and both schedulers and passes them to the module's
 * provideLoginPresenter. The static provideLoginPresenter takes the same path with plain values
 * instead of providers, and create is the static counterpart of the constructor. If the module
 * method returns null, Preconditions.checkNotNull throws a NullPointerException with the message
 * given here, so this binding never yields null.
 */
package com.belnolia.rontikeky.auth.di.login;

import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl;
import com.belnolia.rontikeky.auth.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<AuthRepositoryImpl> auhtRepositoryImplProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module,
      Provider<AuthRepositoryImpl> auhtRepositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.auhtRepositoryImplProvider = auhtRepositoryImplProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The providers are read on every call, so whether the presenter's inputs are shared depends
    // on those providers, not on this class.
    return provideLoginPresenter(module, auhtRepositoryImplProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(LoginModule module,
      Provider<AuthRepositoryImpl> auhtRepositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(module, auhtRepositoryImplProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static LoginPresenter provideLoginPresenter(LoginModule instance,
      AuthRepositoryImpl auhtRepositoryImpl, Scheduler androidScheduler,
      Scheduler processScheduler) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(auhtRepositoryImpl, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
