/*
 * Fills the injectable fields of a PaymentCheckoutActivity. injectMembers reads one value from
 * each of the four Providers and writes them in a fixed order. The Android injector and the
 * DummyInjectableField value go through the injectors of the DaggerAppCompatActivity and
 * SubBaseCoreActivity layers. The checkout adapter and presenter are then assigned by this class's
 * own static setters. Nothing is cached, so each call to injectMembers asks the Providers afresh.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentCheckoutActivity_MembersInjector implements MembersInjector<PaymentCheckoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<PaymentCheckoutAdapter> adapterProvider;

  private final Provider<PaymentCheckoutPresenter> presenterProvider;

  public PaymentCheckoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<PaymentCheckoutAdapter> adapterProvider,
      Provider<PaymentCheckoutPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCheckoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<PaymentCheckoutAdapter> adapterProvider,
      Provider<PaymentCheckoutPresenter> presenterProvider) {
    return new PaymentCheckoutActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, adapterProvider, presenterProvider);
  }

  /**
   * Supertype fields are set before the activity's own, so the adapter and presenter Providers are
   * consulted only after the first two have succeeded; a throwing Provider leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(PaymentCheckoutActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so PaymentCheckoutActivity.adapter must stay non-private and
   * reachable from this package; the annotation string records the same field name.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity.adapter")
  public static void injectAdapter(PaymentCheckoutActivity instance,
      PaymentCheckoutAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct assignment for the presenter; no null check is made, so a null value is stored as
   * given.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity.presenter")
  public static void injectPresenter(PaymentCheckoutActivity instance,
      PaymentCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
