/*
 * Registers FollowerFragment with dagger.android: the @Binds method puts the subcomponent factory
 * into a map keyed by FollowerFragment's class, and an injector lookup for that class uses the
 * factory to build a subcomponent that injects the fragment.
 */
package com.belnolia.rontikeky.user.di.followingfollower;

import com.belnolia.rontikeky.user.ui.follower.FollowerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower.FollowerFragmentSubcomponent.class
)
public abstract class FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * bindings.
   */
  private FollowingFollowerFragmentBuilderModule_ContributeFragmentFollower() {}

  @Binds
  @IntoMap
  @ClassKey(FollowerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowerFragmentSubcomponent extends AndroidInjector<FollowerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowerFragment> {}
  }
}
