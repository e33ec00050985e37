/*
 * Builds a SearchMutualFriendPresenter for injection. The factory holds the module plus four
 * Providers. Each get() pulls one value from every Provider, in constructor order, and hands them
 * to MutualFriendModule.provideMutualFriendPresenter through the static helper, which rejects a
 * null result. Values are fetched per call, so whether instances are shared depends on the
 * Providers passed to create().
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend.di;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MutualFriendModule_ProvideMutualFriendPresenterFactory implements Factory<SearchMutualFriendPresenter> {
  private final MutualFriendModule module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BasicRepository> basicRepositoryProvider;

  /**
   * The two Scheduler Providers share one type, so mixing up their order in create() or the
   * constructor still compiles but passes each scheduler into the other's parameter.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public MutualFriendModule_ProvideMutualFriendPresenterFactory(MutualFriendModule module,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public SearchMutualFriendPresenter get() {
    return provideMutualFriendPresenter(module, paymentRepositoryProvider.get(), basicRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static MutualFriendModule_ProvideMutualFriendPresenterFactory create(
      MutualFriendModule module, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new MutualFriendModule_ProvideMutualFriendPresenterFactory(module, paymentRepositoryProvider, basicRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  /**
   * Static so that a caller holding concrete values can get a presenter without building the
   * factory; arguments go to the module unchanged and in the same order.
   */
  public static SearchMutualFriendPresenter provideMutualFriendPresenter(
      MutualFriendModule instance, PaymentRepository paymentRepository,
      BasicRepository basicRepository, Scheduler androidScheduler, Scheduler processScheduler) {
    // A null presenter from the module throws a NullPointerException here with the message shown.
    return Preconditions.checkNotNull(instance.provideMutualFriendPresenter(paymentRepository, basicRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
