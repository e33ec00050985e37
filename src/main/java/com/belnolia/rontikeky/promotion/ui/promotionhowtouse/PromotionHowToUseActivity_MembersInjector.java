/*
 * Injects a PromotionHowToUseActivity. injectMembers reads its three Providers in order and sends
 * the Android injector and the DummyInjectableField value to the DaggerAppCompatActivity and
 * SubBaseCoreActivity injectors. It then stores the view model factory on the activity. Unlike the
 * payment screens, the factory here is the ViewModelFactory type from the core package, not
 * ViewModelProvider.Factory.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PromotionHowToUseActivity_MembersInjector implements MembersInjector<PromotionHowToUseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * The key is ViewModelFactory itself, so it is resolved separately from any
   * ViewModelProvider.Factory binding.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromotionHowToUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionHowToUseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromotionHowToUseActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider);
  }

  /**
   * Supertype fields are set first; if a Provider throws, the remaining fields stay unset.
   */
  @Override
  public void injectMembers(PromotionHowToUseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so PromotionHowToUseActivity.viewModelFactory must stay non-private and
   * reachable from this package; the annotation names that field. A null value is stored as given.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity.viewModelFactory")
  public static void injectViewModelFactory(PromotionHowToUseActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
