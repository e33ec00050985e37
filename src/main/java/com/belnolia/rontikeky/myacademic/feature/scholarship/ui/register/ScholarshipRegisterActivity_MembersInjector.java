/*
 * Fills the Dagger-injected fields of a ScholarshipRegisterActivity. injectMembers sets the base
 * DaggerAppCompatActivity's Android injector and then the presenter. Each value comes from its
 * provider on every call. The presenter can also be set through the static injectPresenter, which
 * writes the field directly.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScholarshipRegisterActivity_MembersInjector implements MembersInjector<ScholarshipRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScholarshipRegisterPresenter> presenterProvider;

  public ScholarshipRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipRegisterPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScholarshipRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipRegisterPresenter> presenterProvider) {
    return new ScholarshipRegisterActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScholarshipRegisterActivity instance) {
    // The base-class injector is set before the presenter because JSR-330 injects supertype
    // members first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity.presenter")
  public static void injectPresenter(ScholarshipRegisterActivity instance,
      ScholarshipRegisterPresenter presenter) {
    // The field is written directly, so it must not be private in the activity, and no null check
    // is made here.
    instance.presenter = presenter;
  }
}
