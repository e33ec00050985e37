/*
 * Dagger module that registers an injector factory for the activation-requirement activity in the
 * class-keyed multibinding map of AndroidInjector factories. The nested subcomponent serves that
 * activity, with a graph combining the member card, user and profession-create modules.
 */
package com.belnolia.rontikeky.membercard.di;

import com.belnolia.rontikeky.membercard.di.professioncreate.ProfessionCreateModule;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity;
import com.belnolia.rontikeky.user.di.UserModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for
 * {@link com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity}.
 */
@dagger.Module(subcomponents = {
  ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard.ActivationRequirementMemberCardActivitySubcomponent.class
})
public abstract class ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard {
  // Private, so the module is never instantiated; Dagger only reads its abstract binding.
  private ActivityMemberCardBuilder_ContributeActivationRequirementMemberCard() {}

  // Dagger implements this, putting the subcomponent's factory into the map under the activity's
  // class.
  @Binds
  @IntoMap
  @ClassKey(ActivationRequirementMemberCardActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ActivationRequirementMemberCardActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link ActivationRequirementMemberCardActivity}.
   */
  @Subcomponent(modules = {
    MemberCardModule.class,
    UserModule.class,
    ProfessionCreateModule.class
  })
  public interface ActivationRequirementMemberCardActivitySubcomponent
      extends AndroidInjector<ActivationRequirementMemberCardActivity> {
    // Dagger generates this factory; its create takes the activity instance and builds the
    // subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationRequirementMemberCardActivity> {}
  }

}
