/*
 * Adds an injector factory for UserProfilePublicActivity to Dagger's activity-keyed map, backed by
 * a subcomponent. The subcomponent installs UserModule, UserViewModelModule and the public-profile
 * fragment builder module, so those bindings are visible only inside this activity's graph,
 * layered over the parent component's bindings.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.di.userpublicprofile.UserPublicProfileFragmentBuilderModule;
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityUserBuilderModule_ContributeUserProfilePublic.UserProfilePublicActivitySubcomponent.class
)
public abstract class ActivityUserBuilderModule_ContributeUserProfilePublic {
  /**
   * Private constructor: the class is only read by Dagger, never instantiated.
   */
  private ActivityUserBuilderModule_ContributeUserProfilePublic() {}

  /**
   * Binds the subcomponent factory under the activity's class key so injection of that activity
   * can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfilePublicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfilePublicActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          UserModule.class,
          UserViewModelModule.class,
          UserPublicProfileFragmentBuilderModule.class
      }
  )
  public interface UserProfilePublicActivitySubcomponent extends
      AndroidInjector<UserProfilePublicActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfilePublicActivity> {
    }
  }
}
