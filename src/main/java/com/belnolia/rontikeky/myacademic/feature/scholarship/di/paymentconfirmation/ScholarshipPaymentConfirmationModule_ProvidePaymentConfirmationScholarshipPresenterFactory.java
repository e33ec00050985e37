/*
 * Produces a ScholarshipPaymentConfirmationPresenter from two repositories and two schedulers. The
 * constructor, or the static create, stores the module and four providers. get resolves all four
 * at call time and passes them through the static providePaymentConfirmationScholarshipPresenter
 * to the module. That static method turns a null result into a NullPointerException, so get never
 * returns null.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory implements Factory<ScholarshipPaymentConfirmationPresenter> {
  private final ScholarshipPaymentConfirmationModule module;

  private final Provider<ScholarshipRepository> scholarshipRepositoryProvider;

  /**
   * Second of the two repository providers. The BasicRepository reaches the module between the
   * ScholarshipRepository and the schedulers.
   */
  private final Provider<BasicRepository> basicRepositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory(
      ScholarshipPaymentConfirmationModule module,
      Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.scholarshipRepositoryProvider = scholarshipRepositoryProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ScholarshipPaymentConfirmationPresenter get() {
    // Providers are read in the order the module expects. Each call resolves fresh values rather
    // than keeping the first set, and the module decides whether a new presenter results.
    return providePaymentConfirmationScholarshipPresenter(module, scholarshipRepositoryProvider.get(), basicRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory create(
      ScholarshipPaymentConfirmationModule module,
      Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new ScholarshipPaymentConfirmationModule_ProvidePaymentConfirmationScholarshipPresenterFactory(module, scholarshipRepositoryProvider, basicRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ScholarshipPaymentConfirmationPresenter providePaymentConfirmationScholarshipPresenter(
      ScholarshipPaymentConfirmationModule instance, ScholarshipRepository scholarshipRepository,
      BasicRepository basicRepository, Scheduler androidScheduler, Scheduler processScheduler) {
    // The quoted message is what a caller sees if the module returns null. The two Scheduler
    // arguments are told apart only by position.
    return Preconditions.checkNotNull(instance.providePaymentConfirmationScholarshipPresenter(scholarshipRepository, basicRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
