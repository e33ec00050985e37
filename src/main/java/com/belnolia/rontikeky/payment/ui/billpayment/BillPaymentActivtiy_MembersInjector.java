/*
 * Fills the four injectable fields of a BillPaymentActivtiy once Android has created it.
 * injectMembers draws a value from each provider in turn. The Android injector and the dummy field
 * are set through the parent classes' injectors, and then the presenter and the adapter are set
 * through the two static setters here, which write the activity's fields directly.
 */
package com.belnolia.rontikeky.payment.ui.billpayment;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BillPaymentActivtiy_MembersInjector implements MembersInjector<BillPaymentActivtiy> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * Feeds the field named paymentMethodPresenter, whose type is BillPaymentPresenter; the field
   * name and the type name differ.
   */
  private final Provider<BillPaymentPresenter> paymentMethodPresenterProvider;

  /**
   * The activity receives the adapter under the PaymentMethodBaseAdapter type, which is the key
   * this provider is bound to.
   */
  private final Provider<PaymentMethodBaseAdapter> paymentMethodAdapterProvider;

  public BillPaymentActivtiy_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<BillPaymentPresenter> paymentMethodPresenterProvider,
      Provider<PaymentMethodBaseAdapter> paymentMethodAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.paymentMethodPresenterProvider = paymentMethodPresenterProvider;
    this.paymentMethodAdapterProvider = paymentMethodAdapterProvider;
  }

  public static MembersInjector<BillPaymentActivtiy> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<BillPaymentPresenter> paymentMethodPresenterProvider,
      Provider<PaymentMethodBaseAdapter> paymentMethodAdapterProvider) {
    return new BillPaymentActivtiy_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, paymentMethodPresenterProvider, paymentMethodAdapterProvider);
  }

  @Override
  public void injectMembers(BillPaymentActivtiy instance) {
    // Inherited fields come first; a provider that throws leaves every later field of this call
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    // The presenter and the adapter are fetched independently, and this injector does not connect
    // them to each other.
    injectPaymentMethodPresenter(instance, paymentMethodPresenterProvider.get());
    injectPaymentMethodAdapter(instance, paymentMethodAdapterProvider.get());
  }

  /**
   * Writes the field directly, so paymentMethodPresenter must stay non-private and visible from
   * this package.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy.paymentMethodPresenter")
  public static void injectPaymentMethodPresenter(BillPaymentActivtiy instance,
      BillPaymentPresenter paymentMethodPresenter) {
    instance.paymentMethodPresenter = paymentMethodPresenter;
  }

  /**
   * The same rule holds for paymentMethodAdapter: making the field private or renaming it breaks
   * this assignment.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy.paymentMethodAdapter")
  public static void injectPaymentMethodAdapter(BillPaymentActivtiy instance,
      PaymentMethodBaseAdapter paymentMethodAdapter) {
    instance.paymentMethodAdapter = paymentMethodAdapter;
  }
}
