/*
 * Adds an injector factory for UserEducationActivity to Dagger's activity-keyed map, backed by a
 * subcomponent created per injection. The subcomponent combines UserModule, UserEducationModule
 * and BasicModule, and anything else it needs is inherited from the parent component.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.user.di.education.UserEducationModule;
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityUserBuilderModule_ContributeUserEducation.UserEducationActivitySubcomponent.class
)
public abstract class ActivityUserBuilderModule_ContributeUserEducation {
  private ActivityUserBuilderModule_ContributeUserEducation() {}

  /**
   * The class key must be the activity's concrete class, because lookup at injection time uses the
   * instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(UserEducationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserEducationActivitySubcomponent.Factory builder);

  /**
   * BasicModule appears here but not in the FollowingFollower, ProfileDetailEdit or ProfilePublic
   * subcomponents.
   */
  @Subcomponent(modules = {UserModule.class, UserEducationModule.class, BasicModule.class})
  public interface UserEducationActivitySubcomponent extends AndroidInjector<UserEducationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserEducationActivity> {
    }
  }
}
