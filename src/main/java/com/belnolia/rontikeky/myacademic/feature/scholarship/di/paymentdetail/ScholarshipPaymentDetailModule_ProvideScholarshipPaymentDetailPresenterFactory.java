/*
 * Builds a ScholarshipPaymentDetailPresenter. The module and four providers are stored once. Each
 * get resolves a ScholarshipRepository, a BasicRepository and two Schedulers and passes them to
 * the module through the static provideScholarshipPaymentDetailPresenter. The static create and
 * provide methods allow the same steps without holding a factory instance. A null from the module
 * is rejected there with a NullPointerException.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory implements Factory<ScholarshipPaymentDetailPresenter> {
  private final ScholarshipPaymentDetailModule module;

  /**
   * Supplies the ScholarshipRepository, which the module receives as its first argument, ahead of
   * the BasicRepository.
   */
  private final Provider<ScholarshipRepository> scholarhsipPaymentRepositoryProvider;

  private final Provider<BasicRepository> basicRepositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory(
      ScholarshipPaymentDetailModule module,
      Provider<ScholarshipRepository> scholarhsipPaymentRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.scholarhsipPaymentRepositoryProvider = scholarhsipPaymentRepositoryProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ScholarshipPaymentDetailPresenter get() {
    // The four providers are queried on every call and never ahead of time, so a presenter is
    // assembled only when something asks for one. The Android scheduler comes before the process
    // scheduler in the argument list.
    return provideScholarshipPaymentDetailPresenter(module, scholarhsipPaymentRepositoryProvider.get(), basicRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory create(
      ScholarshipPaymentDetailModule module,
      Provider<ScholarshipRepository> scholarhsipPaymentRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new ScholarshipPaymentDetailModule_ProvideScholarshipPaymentDetailPresenterFactory(module, scholarhsipPaymentRepositoryProvider, basicRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ScholarshipPaymentDetailPresenter provideScholarshipPaymentDetailPresenter(
      ScholarshipPaymentDetailModule instance, ScholarshipRepository scholarhsipPaymentRepository,
      BasicRepository basicRepository, Scheduler androidScheduler, Scheduler processScheduler) {
    // Because the scheduler arguments share a type, a swap between the Android and process
    // schedulers would compile unnoticed. The checkNotNull message names the rule the module must
    // keep.
    return Preconditions.checkNotNull(instance.provideScholarshipPaymentDetailPresenter(scholarhsipPaymentRepository, basicRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
