/*
 * Builds a PaymentCheckoutPresenter from PaymentCheckoutModule. On each get() the factory reads
 * the payment repository and two schedulers from its Providers. It passes them, in that order, to
 * the module's provideCheckoutPresenter through the static helper, which refuses a null result.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout.di;

import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentCheckoutModule_ProvideCheckoutPresenterFactory implements Factory<PaymentCheckoutPresenter> {
  private final PaymentCheckoutModule module;

  private final Provider<PaymentRepository> paymentCheckoutRepositoryProvider;

  /**
   * Both scheduler Providers have the same type, so their positions in the constructor and in
   * create() are the only thing keeping them apart.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public PaymentCheckoutModule_ProvideCheckoutPresenterFactory(PaymentCheckoutModule module,
      Provider<PaymentRepository> paymentCheckoutRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.paymentCheckoutRepositoryProvider = paymentCheckoutRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public PaymentCheckoutPresenter get() {
    // Providers are queried in parameter order; if one throws, the later ones are not read and no
    // presenter is built.
    return provideCheckoutPresenter(module, paymentCheckoutRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static PaymentCheckoutModule_ProvideCheckoutPresenterFactory create(
      PaymentCheckoutModule module, Provider<PaymentRepository> paymentCheckoutRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider) {
    return new PaymentCheckoutModule_ProvideCheckoutPresenterFactory(module, paymentCheckoutRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  /**
   * Static entry that lets a caller with ready values skip the Provider layer; a null from the
   * module throws a NullPointerException with the message below.
   */
  public static PaymentCheckoutPresenter provideCheckoutPresenter(PaymentCheckoutModule instance,
      PaymentRepository paymentCheckoutRepository, Scheduler androidScheduler,
      Scheduler processScheduler) {
    return Preconditions.checkNotNull(instance.provideCheckoutPresenter(paymentCheckoutRepository, androidScheduler, processScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
