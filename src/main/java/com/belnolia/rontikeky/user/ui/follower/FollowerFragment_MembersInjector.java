/*
 * Sets the two injected fields of a FollowerFragment. injectMembers asks each provider for a
 * value, passes the Android injector to the injector of DaggerFragment, and then stores the
 * ViewModelProvider.Factory through injectViewModelFactory. create wraps the two providers for
 * wiring. No value is kept between calls, so every injectMembers call queries both providers
 * again.
 */
package com.belnolia.rontikeky.user.ui.follower;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FollowerFragment_MembersInjector implements MembersInjector<FollowerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.user.ui.follower.FollowerFragment.viewModelFactory")
  public static void injectViewModelFactory(FollowerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory in FollowerFragment must stay visible to this
    // package or this line no longer compiles.
    instance.viewModelFactory = viewModelFactory;
  }
}
