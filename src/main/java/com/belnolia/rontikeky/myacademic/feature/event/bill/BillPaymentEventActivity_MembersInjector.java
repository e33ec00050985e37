/*
 * Injects a BillPaymentEventActivity with its two outside dependencies. injectMembers hands the
 * Android injector to the base-class helper, then puts the ViewModelProvider.Factory into the
 * activity's viewModelFactory field. The two providers are fixed when the injector is built and
 * are read afresh on each injection.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BillPaymentEventActivity_MembersInjector implements MembersInjector<BillPaymentEventActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BillPaymentEventActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BillPaymentEventActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BillPaymentEventActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillPaymentEventActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation's string names the field this method fills. The assignment is direct, so
   * viewModelFactory has to stay non-private and visible to this package for this line to compile.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity.viewModelFactory")
  public static void injectViewModelFactory(BillPaymentEventActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
