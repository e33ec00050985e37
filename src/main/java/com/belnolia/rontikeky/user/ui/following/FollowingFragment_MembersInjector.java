/*
 * Injects a FollowingFragment in two steps. injectMembers first gives the base DaggerFragment its
 * Android injector, then writes the ViewModelProvider.Factory into viewModelFactory through
 * injectViewModelFactory. Both values come from providers held since construction, which create
 * wraps, and are fetched anew on each injectMembers call.
 */
package com.belnolia.rontikeky.user.ui.following;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.user.ui.following.FollowingFragment.viewModelFactory")
  public static void injectViewModelFactory(FollowingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The static setter writes the field directly, so viewModelFactory in FollowingFragment must
    // remain non-private. The signature string above names that same field and has to follow any
    // rename.
    instance.viewModelFactory = viewModelFactory;
  }
}
