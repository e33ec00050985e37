/*
 * Fills the injected fields of a ScholarshipDetailActivity. injectMembers first sets the Android
 * injector that the DaggerAppCompatActivity base relies on, then the presenter field. Both values
 * come fresh from their providers on each call. injectPresenter is public and static, so the field
 * can be set on its own, for example in a test. It assigns the field directly, so presenter must
 * stay visible to this package.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScholarshipDetailActivity_MembersInjector implements MembersInjector<ScholarshipDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScholarshipDetailPresenter> presenterProvider;

  public ScholarshipDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScholarshipDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScholarshipDetailPresenter> presenterProvider) {
    return new ScholarshipDetailActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScholarshipDetailActivity instance) {
    // JSR-330 injects a supertype's members before the subtype's own, and this call keeps that
    // order by setting the base class's field first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity.presenter")
  public static void injectPresenter(ScholarshipDetailActivity instance,
      ScholarshipDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
