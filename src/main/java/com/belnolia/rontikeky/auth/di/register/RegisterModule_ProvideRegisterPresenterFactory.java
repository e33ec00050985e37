/*
 * Dagger factory for the RegisterPresenter binding. It keeps the RegisterModule and providers for
 * the auth repository and two schedulers, and each get() pulls all three and passes them to the
 * module's provideRegisterPresenter. The static provideRegisterPresenter takes the same path with
 * plain values, and create is the static counterpart of the constructor. If the module method
 * returns null, Preconditions.checkNotNull throws a NullPointerException with the message given
 * here, so this binding never yields null.
 */
package com.belnolia.rontikeky.auth.di.register;

import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl;
import com.belnolia.rontikeky.auth.ui.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public RegisterModule_ProvideRegisterPresenterFactory(RegisterModule module,
      Provider<AuthRepositoryImpl> authRepositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.authRepositoryImplProvider = authRepositoryImplProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The providers are read on every call, so whether the repository and schedulers are shared
    // depends on those providers, not on this factory.
    return provideRegisterPresenter(module, authRepositoryImplProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static RegisterModule_ProvideRegisterPresenterFactory create(RegisterModule module,
      Provider<AuthRepositoryImpl> authRepositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new RegisterModule_ProvideRegisterPresenterFactory(module, authRepositoryImplProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static RegisterPresenter provideRegisterPresenter(RegisterModule instance,
      AuthRepositoryImpl authRepositoryImpl, Scheduler androidScheduler,
      Scheduler processScheduler) {
    return Preconditions.checkNotNull(instance.provideRegisterPresenter(authRepositoryImpl, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
