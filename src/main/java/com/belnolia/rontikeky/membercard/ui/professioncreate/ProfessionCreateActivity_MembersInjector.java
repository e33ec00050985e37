/*
 * Fills the injected fields of a ProfessionCreateActivity for Dagger. Three providers are held
 * from construction, and injectMembers asks each of them for a value on every call. The first two
 * values go to the injectors of the activity's base classes, and then the presenter is set
 * directly, so base-class fields are filled first.
 */
package com.belnolia.rontikeky.membercard.ui.professioncreate;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfessionCreateActivity_MembersInjector implements MembersInjector<ProfessionCreateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ProfessionCreatePresenter> presenterProvider;

  public ProfessionCreateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ProfessionCreatePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory for the same constructor, taking the providers in the same order.
   */
  public static MembersInjector<ProfessionCreateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ProfessionCreatePresenter> presenterProvider) {
    return new ProfessionCreateActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfessionCreateActivity instance) {
    // If a provider throws here, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because the field is assigned directly,
   * presenter must not be private.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity.presenter")
  public static void injectPresenter(ProfessionCreateActivity instance,
      ProfessionCreatePresenter presenter) {
    instance.presenter = presenter;
  }
}
