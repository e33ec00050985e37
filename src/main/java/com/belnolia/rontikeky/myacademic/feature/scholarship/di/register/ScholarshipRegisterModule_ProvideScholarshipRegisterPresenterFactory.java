/*
 * Builds a ScholarshipRegisterPresenter for Dagger from a module and four providers. Each get()
 * asks every provider for a value and passes them to the module's provide method. The static
 * create() builds the factory. The static provideScholarshipRegisterPresenter() calls the module
 * directly with values the caller already holds. Both scheduler providers have the same type, so
 * only their position in each argument list tells them apart.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.register;

import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterPresenter;
import com.belnolia.rontikeky.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory implements Factory<ScholarshipRegisterPresenter> {
  private final ScholarshipRegisterModule module;

  private final Provider<ScholarshipRepository> scholarshipRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * androidSchedulerProvider and processSchedulerProvider are both Provider<Scheduler>. Swapping
   * them in the constructor or in create() still compiles, but it hands the presenter the wrong
   * scheduler for each role.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory(
      ScholarshipRegisterModule module,
      Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.scholarshipRepositoryProvider = scholarshipRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ScholarshipRegisterPresenter get() {
    // The providers are asked on every call, in argument order. Whether each call gets a new or a
    // shared repository or scheduler depends on how those providers are bound, not on this
    // factory.
    return provideScholarshipRegisterPresenter(module, scholarshipRepositoryProvider.get(), userRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory create(
      ScholarshipRegisterModule module,
      Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    return new ScholarshipRegisterModule_ProvideScholarshipRegisterPresenterFactory(module, scholarshipRepositoryProvider, userRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ScholarshipRegisterPresenter provideScholarshipRegisterPresenter(
      ScholarshipRegisterModule instance, ScholarshipRepository scholarshipRepository,
      UserRepository userRepository, Scheduler androidScheduler, Scheduler processScheduler) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message. A presenter that reaches a caller is therefore never null.
    return Preconditions.checkNotNull(instance.provideScholarshipRegisterPresenter(scholarshipRepository, userRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
