/*
 * Fills the injected fields of a ScholarshipActivity for Dagger. injectMembers sets the base
 * class's Android injector and then the presenter, taking a value from each provider on each call.
 * The static injectPresenter writes the field directly, so the activity's presenter field cannot
 * be private.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScholarshipActivity_MembersInjector implements MembersInjector<ScholarshipActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScholarshipPresenter> presenterProvider;

  public ScholarshipActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScholarshipActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipPresenter> presenterProvider) {
    return new ScholarshipActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScholarshipActivity instance) {
    // The superclass field is injected before the subclass's presenter, following the JSR-330 rule
    // that supertype members come first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity.presenter")
  public static void injectPresenter(ScholarshipActivity instance, ScholarshipPresenter presenter) {
    // A plain field write with no null check, so the activity sees whatever presenterProvider
    // returned.
    instance.presenter = presenter;
  }
}
