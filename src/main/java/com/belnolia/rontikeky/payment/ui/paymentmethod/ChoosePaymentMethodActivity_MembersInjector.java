/*
 * Fills the injectable fields of a ChoosePaymentMethodActivity from four providers stored at
 * construction. Each injectMembers call takes one value from every provider. The first two values
 * go to the parent-class injectors and the last two to this class's static helpers, so superclass
 * fields are set before the presenter and adapter. The static create method and the public
 * constructor build the same object.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChoosePaymentMethodActivity_MembersInjector implements MembersInjector<ChoosePaymentMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ChoosePaymentMethodPresenter> presenterProvider;

  private final Provider<ChoosePaymentMethodAdapter> adapterProvider;

  public ChoosePaymentMethodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ChoosePaymentMethodPresenter> presenterProvider,
      Provider<ChoosePaymentMethodAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChoosePaymentMethodActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ChoosePaymentMethodPresenter> presenterProvider,
      Provider<ChoosePaymentMethodAdapter> adapterProvider) {
    return new ChoosePaymentMethodActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentMethodActivity instance) {
    // Superclass fields go first, DaggerAppCompatActivity's then SubBaseCoreActivity's, through
    // those classes' own injectors rather than by direct assignment here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    // Each get call here may return a new or a shared object; that depends on the provider passed
    // in, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Being public and static, this helper and injectAdapter let other code set one field without
   * building this injector; they write the field directly, so the field must be visible from this
   * package.
   */
  public static void injectPresenter(
      ChoosePaymentMethodActivity instance, ChoosePaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChoosePaymentMethodActivity instance,
      ChoosePaymentMethodAdapter adapter) {
    instance.adapter = adapter;
  }
}
