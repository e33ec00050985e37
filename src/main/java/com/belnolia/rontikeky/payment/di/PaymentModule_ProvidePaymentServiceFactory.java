/*
 * Produces PaymentApi values by passing a Retrofit instance from its provider to
 * PaymentModule.providePaymentService. This is the same PaymentApi type the repository factories
 * take through their providers. Each get call asks for a Retrofit and calls the module method
 * again.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.network.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentModule_ProvidePaymentServiceFactory implements Factory<PaymentApi> {
  private final PaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvidePaymentServiceFactory(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentModule_ProvidePaymentServiceFactory create(PaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentApi providePaymentService(PaymentModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so no null API is handed
    // on along this path.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
