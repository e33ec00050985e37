/*
 * Turns the module's presenter-providing method into a Factory. get() reads a PaymentRepository
 * and two RxJava Schedulers from its providers and hands them, with the module, to the static
 * provideAddAdditionalFieldPresenter. That method calls the module and refuses a null result, and
 * it can also be called directly with ready values.
 */
package com.belnolia.rontikeky.payment.ui.addadditionalfield.di;

import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory implements Factory<AddAdditionalFieldPresenter> {
  private final AddAdditionalFieldModule module;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The two scheduler providers share the type Provider<Scheduler>, so only argument position
   * keeps them apart; swapping them would still compile but would give each role the other's
   * scheduler.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory(
      AddAdditionalFieldModule module, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public AddAdditionalFieldPresenter get() {
    // Providers are read on every get(), in the order repository, android scheduler, process
    // scheduler, which matches the module method's parameters.
    return provideAddAdditionalFieldPresenter(module, paymentRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory create(
      AddAdditionalFieldModule module, Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new AddAdditionalFieldModule_ProvideAddAdditionalFieldPresenterFactory(module, paymentRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static AddAdditionalFieldPresenter provideAddAdditionalFieldPresenter(
      AddAdditionalFieldModule instance, PaymentRepository paymentRepository,
      Scheduler androidScheduler, Scheduler processScheduler) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, rather than letting null into the object graph.
    return Preconditions.checkNotNull(instance.provideAddAdditionalFieldPresenter(paymentRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
