/*
 * Builds a ProfessionCreatePresenter for Dagger by passing the repository and two Schedulers to
 * the module's provide method. get draws a fresh value from each Provider on every call and
 * delegates to the static provideProfessionCreatePresenter. That method turns a null result from
 * the module into an exception carrying the stated message. create and the constructor only store
 * the module and the providers.
 */
package com.belnolia.rontikeky.membercard.di.professioncreate;

import com.belnolia.rontikeky.membercard.repository.MemberCardRepositoryImpl;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfessionCreateModule_ProvideProfessionCreatePresenterFactory implements Factory<ProfessionCreatePresenter> {
  private final ProfessionCreateModule module;

  private final Provider<MemberCardRepositoryImpl> repositoryImplProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ProfessionCreateModule_ProvideProfessionCreatePresenterFactory(
      ProfessionCreateModule module, Provider<MemberCardRepositoryImpl> repositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
    // The two Scheduler providers are told apart only by position, so swapping them at create
    // would swap the schedulers the presenter receives.
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ProfessionCreatePresenter get() {
    // The providers are read here rather than in the constructor, so each get asks them again.
    return provideProfessionCreatePresenter(module, repositoryImplProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ProfessionCreateModule_ProvideProfessionCreatePresenterFactory create(
      ProfessionCreateModule module, Provider<MemberCardRepositoryImpl> repositoryImplProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new ProfessionCreateModule_ProvideProfessionCreatePresenterFactory(module, repositoryImplProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ProfessionCreatePresenter provideProfessionCreatePresenter(
      ProfessionCreateModule instance, MemberCardRepositoryImpl repositoryImpl,
      Scheduler androidScheduler, Scheduler processScheduler) {
    // Preconditions.checkNotNull throws with this message if the module returns null, because the
    // provide method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideProfessionCreatePresenter(repositoryImpl, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
