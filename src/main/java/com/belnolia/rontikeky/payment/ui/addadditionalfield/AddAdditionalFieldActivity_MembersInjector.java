/*
 * Fills the injectable fields of an AddAdditionalFieldActivity after Android has created it, since
 * an activity cannot receive them through its constructor. injectMembers takes one value from each
 * of the three providers and passes it to a static setter. The Android injector and the dummy
 * field go through the parent classes' injectors, and the presenter goes through injectPresenter
 * here.
 */
package com.belnolia.rontikeky.payment.ui.addadditionalfield;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddAdditionalFieldActivity_MembersInjector implements MembersInjector<AddAdditionalFieldActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<AddAdditionalFieldPresenter> presenterProvider;

  public AddAdditionalFieldActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<AddAdditionalFieldPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAdditionalFieldActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<AddAdditionalFieldPresenter> presenterProvider) {
    return new AddAdditionalFieldActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddAdditionalFieldActivity instance) {
    // Parent-class fields are set before the presenter; if a provider throws, the remaining fields
    // stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    // The provider is asked again on each call, so whether a recreated activity gets a fresh
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity.presenter")
  public static void injectPresenter(AddAdditionalFieldActivity instance,
      AddAdditionalFieldPresenter presenter) {
    instance.presenter = presenter;
  }
}
