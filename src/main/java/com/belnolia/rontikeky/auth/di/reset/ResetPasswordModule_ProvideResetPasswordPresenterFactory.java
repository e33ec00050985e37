/*
 * Dagger factory for the ResetpasswordPresenter binding. It keeps the ResetPasswordModule and
 * providers for the auth repository and two schedulers, and each get() pulls all three and passes
 * them to the module's provideResetPasswordPresenter. The static provideResetPasswordPresenter
 * takes the same path with plain values, and create is the static counterpart of the constructor.
 * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException with
 * the message given here, so this binding never yields null.
 */
package com.belnolia.rontikeky.auth.di.reset;

import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetpasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideResetPasswordPresenterFactory implements Factory<ResetpasswordPresenter> {
  private final ResetPasswordModule module;

  private final Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ResetPasswordModule_ProvideResetPasswordPresenterFactory(ResetPasswordModule module,
      Provider<AuthRepositoryImpl> authRepositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.authRepositoryImplProvider = authRepositoryImplProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ResetpasswordPresenter get() {
    // The providers are read on every call, so whether the repository and both schedulers are
    // shared depends on those providers' own scoping, not on this factory.
    return provideResetPasswordPresenter(module, authRepositoryImplProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ResetPasswordModule_ProvideResetPasswordPresenterFactory create(
      ResetPasswordModule module, Provider<AuthRepositoryImpl> authRepositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new ResetPasswordModule_ProvideResetPasswordPresenterFactory(module, authRepositoryImplProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ResetpasswordPresenter provideResetPasswordPresenter(ResetPasswordModule instance,
      AuthRepositoryImpl authRepositoryImpl, Scheduler androidScheduler,
      Scheduler processScheduler) {
    return Preconditions.checkNotNull(instance.provideResetPasswordPresenter(authRepositoryImpl, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
