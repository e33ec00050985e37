/*
 * Fills the injectable fields of a ResetPasswordActivity from three providers. injectMembers sets
 * the Android injector through DaggerAppCompatActivity_MembersInjector first. It then sets the
 * dummy field through SubBaseCoreActivity_MembersInjector, and the presenter last. This puts the
 * superclass fields in place before the activity's own. Each call of injectMembers calls get() on
 * every provider again; whether that yields a new or a shared object depends on how the provider
 * is bound.
 */
package com.belnolia.rontikeky.auth.ui.resetpassword;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ResetpasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ResetpasswordPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor; it only wraps the three providers and fetches nothing
   * until injectMembers runs.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ResetpasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so ResetPasswordActivity.presenter must stay non-private; the
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity.presenter")
  public static void injectPresenter(ResetPasswordActivity instance,
      ResetpasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
