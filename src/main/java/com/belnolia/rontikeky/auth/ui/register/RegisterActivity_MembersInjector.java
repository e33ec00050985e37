/*
 * Dagger members injector for RegisterActivity. injectMembers fills three fields in order: the
 * DaggerAppCompatActivity android injector, the SubBaseCoreActivity dummy field, and then this
 * activity's presenter. Each value is taken from its provider at the moment of the call. The
 * static injectPresenter writes the presenter field directly, and InjectedFieldSignature names
 * that field. create is the static counterpart of the constructor.
 */
package com.belnolia.rontikeky.auth.ui.register;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<RegisterPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Fields of the base classes are set before the activity's own presenter, the farthest base
    // class first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.auth.ui.register.RegisterActivity.presenter")
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    // Plain field write, so the presenter field must stay non-private for this class to reach it.
    instance.presenter = presenter;
  }
}
