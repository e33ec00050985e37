/*
 * Fills the injected fields of a UserEducationActivity that already exists. injectMembers takes
 * one value from each of its three providers and writes them in turn. The Android injector goes
 * through the injector of DaggerAppCompatActivity, the dummy field through the one of
 * SubBaseCoreActivity, and last the presenter through injectPresenter. Nothing is cached, so each
 * injectMembers call queries every provider again.
 */
package com.belnolia.rontikeky.user.ui.education;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserEducationActivity_MembersInjector implements MembersInjector<UserEducationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<UserEducationPresenter> presenterProvider;

  public UserEducationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<UserEducationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserEducationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<UserEducationPresenter> presenterProvider) {
    return new UserEducationActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserEducationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names, by its fully qualified name, the field this method writes, so it must
   * change if that field is renamed or moved.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.user.ui.education.UserEducationActivity.presenter")
  public static void injectPresenter(UserEducationActivity instance,
      UserEducationPresenter presenter) {
    // This is a plain field write from this package, so presenter in UserEducationActivity must
    // not be private. Because injectPresenter is static, it can also be called with a presenter
    // obtained elsewhere.
    instance.presenter = presenter;
  }
}
