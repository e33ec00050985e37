/*
 * Completes the injection of a UserEventRegisteredPublicFragment. injectMembers pulls the
 * dispatching Android injector and the ViewModelProvider.Factory from the two providers given at
 * construction. It hands the first to the injector of the base DaggerFragment and then writes the
 * second into the fragment through injectViewModelFactory. create keeps only the providers, so
 * each injectMembers call fetches fresh values from them.
 */
package com.belnolia.rontikeky.user.ui.usereventregisteredpublic;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserEventRegisteredPublicFragment_MembersInjector implements MembersInjector<UserEventRegisteredPublicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserEventRegisteredPublicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserEventRegisteredPublicFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserEventRegisteredPublicFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserEventRegisteredPublicFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment.viewModelFactory")
  public static void injectViewModelFactory(UserEventRegisteredPublicFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct write into viewModelFactory, so that field must stay visible to this package.
    // Renaming it also means changing the signature string above.
    instance.viewModelFactory = viewModelFactory;
  }
}
