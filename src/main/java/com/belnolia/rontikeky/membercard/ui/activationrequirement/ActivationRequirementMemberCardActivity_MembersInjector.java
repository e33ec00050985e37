/*
 * Fills the injected fields of an ActivationRequirementMemberCardActivity from three Providers.
 * injectMembers first sets the android injector through DaggerAppCompatActivity's injector, then
 * the dummy field through SubBaseCoreActivity's injector. Last it sets the presenter through
 * injectPresenter, which writes the activity's presenter field directly. Each provider is asked
 * once per injectMembers call.
 */
package com.belnolia.rontikeky.membercard.ui.activationrequirement;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivationRequirementMemberCardActivity_MembersInjector implements MembersInjector<ActivationRequirementMemberCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ActivationRequirementMemberCardPresenter> presenterProvider;

  public ActivationRequirementMemberCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ActivationRequirementMemberCardPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivationRequirementMemberCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ActivationRequirementMemberCardPresenter> presenterProvider) {
    return new ActivationRequirementMemberCardActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivationRequirementMemberCardActivity instance) {
    // Supertype fields are filled first, following the class chain, before this activity's own
    // presenter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records which field this method fills; the direct assignment requires presenter
   * to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity.presenter")
  public static void injectPresenter(ActivationRequirementMemberCardActivity instance,
      ActivationRequirementMemberCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
