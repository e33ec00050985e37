/*
 * Populates a PaymentHowToPayVA instance. injectMembers asks its three Providers for values in
 * turn. It hands the first two to the DaggerAppCompatActivity and SubBaseCoreActivity injectors
 * and stores the third in viewModelFactory. No values are kept between calls.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopayva;

import androidx.lifecycle.ViewModelProvider;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentHowToPayVA_MembersInjector implements MembersInjector<PaymentHowToPayVA> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the SubBaseCoreActivity injector; this class does nothing else with it.
   */
  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * Asks for the ViewModelProvider.Factory interface, so any binding of that type in the graph
   * satisfies it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentHowToPayVA_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentHowToPayVA> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentHowToPayVA_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider);
  }

  /**
   * Order matters on failure: a Provider that throws stops injection, leaving the later fields,
   * including viewModelFactory, unassigned.
   */
  @Override
  public void injectMembers(PaymentHowToPayVA instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write: PaymentHowToPayVA.viewModelFactory has to remain non-private and
   * package-visible for this to compile, and the annotation carries the same field name. Null is
   * not rejected.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA.viewModelFactory")
  public static void injectViewModelFactory(PaymentHowToPayVA instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
