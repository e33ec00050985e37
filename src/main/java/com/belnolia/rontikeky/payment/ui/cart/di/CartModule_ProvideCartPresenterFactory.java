/*
 * Turns the cart module's presenter-providing method into a Factory. get() reads two RxJava
 * Schedulers and a PaymentRepository from its providers on each call and passes them, with the
 * module, to the static provideCartPresenter. That method calls the module and refuses a null
 * result.
 */
package com.belnolia.rontikeky.payment.ui.cart.di;

import com.belnolia.rontikeky.payment.data.PaymentRepository;
import com.belnolia.rontikeky.payment.ui.cart.CartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CartModule_ProvideCartPresenterFactory implements Factory<CartPresenter> {
  private final CartModule module;

  /**
   * The two scheduler providers share one type, so only position separates them; here the
   * schedulers come before the repository, the reverse of the add-additional-field presenter
   * factory.
   */
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> processSchedulerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CartModule_ProvideCartPresenterFactory(CartModule module,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.processSchedulerProvider = processSchedulerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CartPresenter get() {
    return provideCartPresenter(module, androidSchedulerProvider.get(), processSchedulerProvider.get(), paymentRepositoryProvider.get());
  }

  public static CartModule_ProvideCartPresenterFactory create(CartModule module,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> processSchedulerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CartModule_ProvideCartPresenterFactory(module, androidSchedulerProvider, processSchedulerProvider, paymentRepositoryProvider);
  }

  public static CartPresenter provideCartPresenter(CartModule instance, Scheduler androidScheduler,
      Scheduler processScheduler, PaymentRepository paymentRepository) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideCartPresenter(androidScheduler, processScheduler, paymentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
