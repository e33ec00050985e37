/*
 * Builds a ScholarshipDetailPresenter on request. get pulls a ScholarshipRepository and two
 * Schedulers from their providers and passes them, with the stored module, to the module's
 * provideScholarshipDetailPresenter. The static create and provide methods allow the same wiring
 * without an instance. The provide method refuses a null presenter by throwing a
 * NullPointerException with the quoted message. Each get call asks the module anew, so whether
 * presenters are shared is up to the module.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail;

import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory implements Factory<ScholarshipDetailPresenter> {
  private final ScholarshipDetailModule module;

  private final Provider<ScholarshipRepository> scholarshipRepositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory(
      ScholarshipDetailModule module, Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.scholarshipRepositoryProvider = scholarshipRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ScholarshipDetailPresenter get() {
    // Both schedulers have the same type, so only argument position tells them apart. The Android
    // scheduler goes second and the process scheduler third, and swapping the providers would
    // still compile.
    return provideScholarshipDetailPresenter(module, scholarshipRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory create(
      ScholarshipDetailModule module, Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new ScholarshipDetailModule_ProvideScholarshipDetailPresenterFactory(module, scholarshipRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ScholarshipDetailPresenter provideScholarshipDetailPresenter(
      ScholarshipDetailModule instance, ScholarshipRepository scholarshipRepository,
      Scheduler androidScheduler, Scheduler processScheduler) {
    return Preconditions.checkNotNull(instance.provideScholarshipDetailPresenter(scholarshipRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
