/*
 * Builds a ChoosePaymentMethodPresenter through the module's provider method, fed by a repository
 * provider and two scheduler providers. Each get call reads every provider once and passes the
 * module plus the three values to the static helper. The helper calls the module and rejects a
 * null result. The module is fixed at construction, while the other inputs are fetched anew on
 * every get.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod.di;

import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory implements Factory<ChoosePaymentMethodPresenter> {
  private final ChoosePaymentMethodModule module;

  private final Provider<PaymentRepository> paymentMethodRepositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  public ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory(
      ChoosePaymentMethodModule module,
      Provider<PaymentRepository> paymentMethodRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    this.module = module;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
  }

  @Override
  public ChoosePaymentMethodPresenter get() {
    // The two Scheduler providers share a type, so only their position tells the module method
    // which is which: the android one must stay second and the process one third.
    return provideChoosePaymentMethodPresenter(module, paymentMethodRepositoryProvider.get(), androidSchedulerProvider.get(), processSchedulerProvider.get());
  }

  public static ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory create(
      ChoosePaymentMethodModule module,
      Provider<PaymentRepository> paymentMethodRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider,
      Provider<Scheduler> processSchedulerProvider) {
    return new ChoosePaymentMethodModule_ProvideChoosePaymentMethodPresenterFactory(module, paymentMethodRepositoryProvider, androidSchedulerProvider, processSchedulerProvider);
  }

  public static ChoosePaymentMethodPresenter provideChoosePaymentMethodPresenter(
      ChoosePaymentMethodModule instance, PaymentRepository paymentMethodRepository,
      Scheduler androidScheduler, Scheduler processScheduler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideChoosePaymentMethodPresenter(paymentMethodRepository, androidScheduler, processScheduler));
  }
}
