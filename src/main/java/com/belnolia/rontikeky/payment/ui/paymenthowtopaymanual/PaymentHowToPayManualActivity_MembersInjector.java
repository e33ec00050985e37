/*
 * Injects a PaymentHowToPayManualActivity. injectMembers takes one value from each of three
 * Providers and sets the Android injector and the DummyInjectableField value through the injectors
 * of the DaggerAppCompatActivity and SubBaseCoreActivity layers. It then assigns the
 * ViewModelProvider.Factory itself. Providers are read on every call, so repeated injection may
 * replace the fields with new objects.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual;

import androidx.lifecycle.ViewModelProvider;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentHowToPayManualActivity_MembersInjector implements MembersInjector<PaymentHowToPayManualActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * Only the ViewModelProvider.Factory interface type is requested, so whichever binding the graph
   * holds for that type is used.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentHowToPayManualActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentHowToPayManualActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentHowToPayManualActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider);
  }

  /**
   * Supertype fields come first; if one of their Providers throws, viewModelFactory is left unset.
   */
  @Override
  public void injectMembers(PaymentHowToPayManualActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires PaymentHowToPayManualActivity.viewModelFactory to
   * stay non-private and visible in this package; the annotation records that same field name. A
   * null factory is stored without complaint.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity.viewModelFactory")
  public static void injectViewModelFactory(PaymentHowToPayManualActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
