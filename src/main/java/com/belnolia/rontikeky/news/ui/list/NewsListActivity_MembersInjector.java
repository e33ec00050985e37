/*
 * Fills the injectable fields of a NewsListActivity after the activity exists. injectMembers
 * resolves one value from each of three providers and hands each value to a setter helper:
 * DaggerAppCompatActivity's, SubBaseCoreActivity's, or this class's own. Supertype fields are set
 * first, and the activity's own viewModelFactory is set last.
 */
package com.belnolia.rontikeky.news.ui.list;

import androidx.lifecycle.ViewModelProvider;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsListActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // Each get runs at injection time, so every activity instance receives whatever its providers
    // yield then, not a value captured when this injector was built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible from this package. Being
   * public static, it can be called without an injector instance when a factory is already in
   * hand.
   */
  public static void injectViewModelFactory(NewsListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
