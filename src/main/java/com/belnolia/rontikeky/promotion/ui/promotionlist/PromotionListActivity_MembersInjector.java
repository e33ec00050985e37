/*
 * Injects a PromotionListActivity with four values. injectMembers takes one value from each
 * Provider in a fixed order. The Android injector and the DummyInjectableField value go through
 * the DaggerAppCompatActivity and SubBaseCoreActivity injectors. This class then assigns the
 * ViewModelFactory and finally the PromotionListAdapter. Providers are read on every call, so
 * injecting again may swap in new objects.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PromotionListActivity_MembersInjector implements MembersInjector<PromotionListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Whether the adapter is shared or new per injection depends on this Provider, not on this
   * class.
   */
  private final Provider<PromotionListAdapter> promotionListAdapterProvider;

  public PromotionListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PromotionListAdapter> promotionListAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.promotionListAdapterProvider = promotionListAdapterProvider;
  }

  public static MembersInjector<PromotionListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PromotionListAdapter> promotionListAdapterProvider) {
    return new PromotionListActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider, promotionListAdapterProvider);
  }

  /**
   * Supertype fields are written before the activity's own; a throwing Provider stops the
   * sequence, so a failure anywhere leaves the adapter, which is set last, unassigned.
   */
  @Override
  public void injectMembers(PromotionListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPromotionListAdapter(instance, promotionListAdapterProvider.get());
  }

  /**
   * Plain field write, requiring PromotionListActivity.viewModelFactory to stay non-private and
   * visible in this package; the annotation names the same field.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity.viewModelFactory")
  public static void injectViewModelFactory(PromotionListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same for promotionListAdapter; neither setter checks for null, so a null value is stored as
   * given.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity.promotionListAdapter")
  public static void injectPromotionListAdapter(PromotionListActivity instance,
      PromotionListAdapter promotionListAdapter) {
    instance.promotionListAdapter = promotionListAdapter;
  }
}
