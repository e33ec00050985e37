/*
 * Registers FollowingFragment with dagger.android: the subcomponent factory is bound into the
 * injector map under FollowingFragment's class key. A lookup for that class then finds the factory
 * and builds a subcomponent to inject the fragment.
 */
package com.belnolia.rontikeky.user.di.followingfollower;

import com.belnolia.rontikeky.user.ui.following.FollowingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing.FollowingFragmentSubcomponent.class
)
public abstract class FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing {
  private FollowingFollowerFragmentBuilderModule_ContributeFragmentFollowing() {}

  @Binds
  @IntoMap
  @ClassKey(FollowingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowingFragmentSubcomponent extends AndroidInjector<FollowingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowingFragment> {}
  }
}
