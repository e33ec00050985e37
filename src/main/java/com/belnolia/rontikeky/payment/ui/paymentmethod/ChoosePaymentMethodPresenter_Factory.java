/*
 * Builds ChoosePaymentMethodPresenter objects from a payment repository and two RxJava schedulers.
 * The factory keeps providers rather than values, so each get call asks all three providers again
 * and passes their results in constructor order to newInstance. Whether the repository or
 * schedulers are shared between presenters depends only on those providers.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod;

import com.belnolia.rontikeky.payment.data.PaymentRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChoosePaymentMethodPresenter_Factory implements Factory<ChoosePaymentMethodPresenter> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ChoosePaymentMethodPresenter_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ChoosePaymentMethodPresenter get() {
    // Both schedulers have the same type, so swapping the android and process providers would
    // still compile but would hand each scheduler to the other's parameter.
    return newInstance(paymentRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ChoosePaymentMethodPresenter_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    return new ChoosePaymentMethodPresenter_Factory(paymentRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  /**
   * Calls the constructor directly, so code outside the injection graph can build a presenter from
   * plain values.
   */
  public static ChoosePaymentMethodPresenter newInstance(PaymentRepository paymentRepository,
      Scheduler androidScheduler, Scheduler processScheduler) {
    return new ChoosePaymentMethodPresenter(paymentRepository, androidScheduler, processScheduler);
  }
}
