/*
 * Injects the fields of a PaymentHowToPayWalletActivity. Each injectMembers call reads one value
 * from each of three Providers. The Android injector and the DummyInjectableField value are set
 * through the DaggerAppCompatActivity and SubBaseCoreActivity injectors, and then this class
 * assigns viewModelFactory. Because the Providers are read every time, injecting twice can replace
 * the stored objects.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet;

import androidx.lifecycle.ViewModelProvider;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentHowToPayWalletActivity_MembersInjector implements MembersInjector<PaymentHowToPayWalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * Requested as ViewModelProvider.Factory, so any binding of that interface in the graph fills
   * it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentHowToPayWalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentHowToPayWalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentHowToPayWalletActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider);
  }

  /**
   * Supertype fields are written first; an exception from any Provider aborts the rest, so
   * viewModelFactory may stay unset.
   */
  @Override
  public void injectMembers(PaymentHowToPayWalletActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field by plain assignment, which compiles only while
   * PaymentHowToPayWalletActivity.viewModelFactory is non-private and visible to this package; the
   * annotation names that field. No null check is made.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity.viewModelFactory")
  public static void injectViewModelFactory(PaymentHowToPayWalletActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
