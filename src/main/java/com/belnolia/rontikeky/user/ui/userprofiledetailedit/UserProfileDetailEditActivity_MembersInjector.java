/*
 * Injects a UserProfileDetailEditActivity after it has been created. injectMembers reads one value
 * from each of three providers and sets them in order. The Android injector goes through the
 * injector of DaggerAppCompatActivity, the DummyInjectableField through the one of
 * SubBaseCoreActivity, and the UserProfileDetailEditPresenter through injectPresenter. Nothing is
 * cached, so every injectMembers call fetches all three again.
 */
package com.belnolia.rontikeky.user.ui.userprofiledetailedit;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserProfileDetailEditActivity_MembersInjector implements MembersInjector<UserProfileDetailEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<UserProfileDetailEditPresenter> presenterProvider;

  public UserProfileDetailEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<UserProfileDetailEditPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileDetailEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<UserProfileDetailEditPresenter> presenterProvider) {
    return new UserProfileDetailEditActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileDetailEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the presenter field this method writes and must follow it through
   * any rename or move.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity.presenter")
  public static void injectPresenter(UserProfileDetailEditActivity instance,
      UserProfileDetailEditPresenter presenter) {
    // A plain field write from this package, so presenter in UserProfileDetailEditActivity must
    // not be private.
    instance.presenter = presenter;
  }
}
