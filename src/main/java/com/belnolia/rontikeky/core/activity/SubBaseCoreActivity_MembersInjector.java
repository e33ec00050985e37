/*
 * Sets the two injectable fields of a SubBaseCoreActivity: the Android injector through
 * DaggerAppCompatActivity_MembersInjector, then dummyInjectableField. Injectors of subclasses also
 * call the static injectDummyInjectableField. ResetPasswordActivity_MembersInjector is one of
 * them, so this field is set the same way at each level.
 */
package com.belnolia.rontikeky.core.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubBaseCoreActivity_MembersInjector implements MembersInjector<SubBaseCoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  public SubBaseCoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
  }

  public static MembersInjector<SubBaseCoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider) {
    return new SubBaseCoreActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider);
  }

  @Override
  public void injectMembers(SubBaseCoreActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
  }

  /**
   * Assigns the field directly, so dummyInjectableField must stay visible to this package; each
   * injectMembers call passes in a new get() from the provider.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.core.activity.SubBaseCoreActivity.dummyInjectableField")
  public static void injectDummyInjectableField(SubBaseCoreActivity instance,
      DummyInjectableField dummyInjectableField) {
    instance.dummyInjectableField = dummyInjectableField;
  }
}
