/*
 * Fills the Dagger-injected fields of a ScholarshipPaymentConfirmationActivity. injectMembers
 * first stores the DispatchingAndroidInjector used by the DaggerAppCompatActivity base class, then
 * the presenter. Each call draws both values from their providers again. The static helpers let
 * the presenter be set without building an injector instance.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScholarshipPaymentConfirmationActivity_MembersInjector implements MembersInjector<ScholarshipPaymentConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScholarshipPaymentConfirmationPresenter> presenterProvider;

  public ScholarshipPaymentConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipPaymentConfirmationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScholarshipPaymentConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipPaymentConfirmationPresenter> presenterProvider) {
    return new ScholarshipPaymentConfirmationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScholarshipPaymentConfirmationActivity instance) {
    // The base-class member goes first because JSR-330 injects supertype fields before subtype
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity.presenter")
  public static void injectPresenter(ScholarshipPaymentConfirmationActivity instance,
      ScholarshipPaymentConfirmationPresenter presenter) {
    // The field is assigned directly rather than through a setter, so the activity's presenter
    // field must not be private.
    instance.presenter = presenter;
  }
}
