/*
 * Fills the Dagger-injected fields of a ScholarshipPaymentDetailActivity. injectMembers stores the
 * Android injector for the DaggerAppCompatActivity base and then the presenter, getting each from
 * its provider at call time. injectPresenter is static and public, so the presenter field can also
 * be set without an injector instance.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScholarshipPaymentDetailActivity_MembersInjector implements MembersInjector<ScholarshipPaymentDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScholarshipPaymentDetailPresenter> presenterProvider;

  public ScholarshipPaymentDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipPaymentDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScholarshipPaymentDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipPaymentDetailPresenter> presenterProvider) {
    return new ScholarshipPaymentDetailActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScholarshipPaymentDetailActivity instance) {
    // The supertype's field is filled first, as JSR-330 orders supertype members ahead of subtype
    // members.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity.presenter")
  public static void injectPresenter(ScholarshipPaymentDetailActivity instance,
      ScholarshipPaymentDetailPresenter presenter) {
    // This writes the field directly, so the activity's presenter field needs at least package
    // visibility.
    instance.presenter = presenter;
  }
}
