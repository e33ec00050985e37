/*
 * Hands out ScholarshipPresenter instances for the scholarship list. Each get fetches the
 * repository and both schedulers, then calls provideScholarshipListPresenter on the module kept
 * from construction. create is a static shortcut for the constructor. The static provide method
 * wraps the module call in Preconditions.checkNotNull, so a module that returns null ends in a
 * NullPointerException rather than a null presenter.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.list;

import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ScholarshipListModule_ProvideScholarshipListPresenterFactory implements Factory<ScholarshipPresenter> {
  private final ScholarshipListModule module;

  private final Provider<ScholarshipRepository> scholarshipRepositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ScholarshipListModule_ProvideScholarshipListPresenterFactory(ScholarshipListModule module,
      Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.scholarshipRepositoryProvider = scholarshipRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ScholarshipPresenter get() {
    return provideScholarshipListPresenter(module, scholarshipRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ScholarshipListModule_ProvideScholarshipListPresenterFactory create(
      ScholarshipListModule module, Provider<ScholarshipRepository> scholarshipRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new ScholarshipListModule_ProvideScholarshipListPresenterFactory(module, scholarshipRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ScholarshipPresenter provideScholarshipListPresenter(ScholarshipListModule instance,
      ScholarshipRepository scholarshipRepository, Scheduler androidScheduler,
      Scheduler processScheduler) {
    // The module gets its arguments in the order repository, Android scheduler, process scheduler.
    // Because the two schedulers share a type, the compiler would not catch them being swapped
    // here or in get. Nothing is cached, so each call reaches the module again.
    return Preconditions.checkNotNull(instance.provideScholarshipListPresenter(scholarshipRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
