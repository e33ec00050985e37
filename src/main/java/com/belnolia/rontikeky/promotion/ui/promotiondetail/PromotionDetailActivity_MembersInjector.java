/*
 * Injects the fields of PromotionDetailActivity, inherited fields first. injectMembers sets the
 * DispatchingAndroidInjector through DaggerAppCompatActivity's injector, then the
 * DummyInjectableField through SubBaseCoreActivity's injector, and last the activity's own
 * viewmodelFactory. Each call resolves the three providers once, so a second injectMembers call
 * would fetch them again.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PromotionDetailActivity_MembersInjector implements MembersInjector<PromotionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ViewModelFactory> viewmodelFactoryProvider;

  public PromotionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelFactory> viewmodelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
  }

  public static MembersInjector<PromotionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelFactory> viewmodelFactoryProvider) {
    return new PromotionDetailActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewmodelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionDetailActivity instance) {
    // Inherited fields go first, following the class hierarchy from DaggerAppCompatActivity down
    // to this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
  }

  public static void injectViewmodelFactory(PromotionDetailActivity instance,
      ViewModelFactory viewmodelFactory) {
    // This is a direct field write, so viewmodelFactory must stay non-private and visible within
    // this package, or this assignment no longer compiles.
    instance.viewmodelFactory = viewmodelFactory;
  }
}
