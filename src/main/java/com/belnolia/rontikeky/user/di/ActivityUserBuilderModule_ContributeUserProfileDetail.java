/*
 * Adds an injector factory for UserProfileDetailEditActivity to Dagger's activity-keyed map, so
 * the activity is injected through its own subcomponent.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityUserBuilderModule_ContributeUserProfileDetail.UserProfileDetailEditActivitySubcomponent.class
)
public abstract class ActivityUserBuilderModule_ContributeUserProfileDetail {
  private ActivityUserBuilderModule_ContributeUserProfileDetail() {}

  /**
   * The map entry is keyed by the activity class. A second binding for the same key would be a
   * duplicate-key error when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(UserProfileDetailEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileDetailEditActivitySubcomponent.Factory builder);

  /**
   * Only UserModule is listed; any other dependency of the activity must come from the parent
   * component.
   */
  @Subcomponent(modules = UserModule.class)
  public interface UserProfileDetailEditActivitySubcomponent extends AndroidInjector<UserProfileDetailEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileDetailEditActivity> {
    }
  }
}
