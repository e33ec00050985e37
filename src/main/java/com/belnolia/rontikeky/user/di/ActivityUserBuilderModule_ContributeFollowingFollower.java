/*
 * Adds an injector factory for FollowingFollowerActivity to Dagger's activity-keyed multibinding
 * map, so injecting that activity goes through its own subcomponent. The subcomponent installs
 * UserModule, UserViewModelModule and the fragment builder module, so those bindings exist only
 * while that activity is injected, on top of whatever the parent component supplies.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule;
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityUserBuilderModule_ContributeFollowingFollower.FollowingFollowerActivitySubcomponent.class
)
public abstract class ActivityUserBuilderModule_ContributeFollowingFollower {
  /**
   * Private constructor: the class only carries Dagger declarations.
   */
  private ActivityUserBuilderModule_ContributeFollowingFollower() {}

  /**
   * Binds the subcomponent factory under the activity's class key; without this entry, injecting
   * the activity finds no factory and fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(FollowingFollowerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowingFollowerActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          UserModule.class,
          FollowingFollowerFragmentBuilderModule.class,
          UserViewModelModule.class
      }
  )
  public interface FollowingFollowerActivitySubcomponent extends
      AndroidInjector<FollowingFollowerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowingFollowerActivity> {
    }
  }
}
