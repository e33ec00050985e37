/*
 * Binds UserEventRegisteredPublicFragment's subcomponent factory into dagger.android's injector
 * map. The map key is the fragment's class, so looking up an injector for that fragment returns
 * this factory. The factory then creates a subcomponent that injects the fragment.
 */
package com.belnolia.rontikeky.user.di.userpublicprofile;

import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment's Factory class to the app injector,
 * by using dagger.android.AndroidInjector
 */
@dagger.Module(
  subcomponents = UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment.UserEventRegisteredPublicFragmentSubcomponent.class
)
public abstract class UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment {
  private UserPublicProfileFragmentBuilderModule_ContributeUserEventRegisteredPublicFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserEventRegisteredPublicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserEventRegisteredPublicFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it can inject only bindings that come from its parent
   * component.
   */
  @Subcomponent
  public interface UserEventRegisteredPublicFragmentSubcomponent extends AndroidInjector<UserEventRegisteredPublicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserEventRegisteredPublicFragment> {}
  }
}
