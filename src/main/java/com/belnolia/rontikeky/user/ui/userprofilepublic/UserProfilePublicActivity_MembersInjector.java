/*
 * Fills the injectable fields of a UserProfilePublicActivity from three providers: the Android
 * injector, a DummyInjectableField and a ViewModelProvider.Factory. Each injectMembers call takes
 * one fresh value from every provider. It passes the first two values to the superclass injectors'
 * static setters and sets viewModelFactory itself.
 */
package com.belnolia.rontikeky.user.ui.userprofilepublic;

import androidx.lifecycle.ViewModelProvider;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserProfilePublicActivity_MembersInjector implements MembersInjector<UserProfilePublicActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserProfilePublicActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserProfilePublicActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserProfilePublicActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfilePublicActivity instance) {
    // Inherited fields are set first, then this class's own field. Calling get() on each provider
    // every time means the provider's scoping, not this class, decides whether activities share
    // one instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other injectors can set just this one field. It assigns the field directly, which
   * only compiles while viewModelFactory is non-private and visible in this package.
   */
  public static void injectViewModelFactory(UserProfilePublicActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
