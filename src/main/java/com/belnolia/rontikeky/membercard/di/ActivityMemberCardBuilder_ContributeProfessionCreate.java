/*
 * Dagger module that puts the profession-create activity's injector factory into the class-keyed
 * map of AndroidInjector factories, backed by a subcomponent built from the member card and
 * profession-create modules.
 */
package com.belnolia.rontikeky.membercard.di;

import com.belnolia.rontikeky.membercard.di.professioncreate.ProfessionCreateModule;
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for
 * {@link com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity}.
 */
@dagger.Module(subcomponents = {
  ActivityMemberCardBuilder_ContributeProfessionCreate.ProfessionCreateActivitySubcomponent.class
})
public abstract class ActivityMemberCardBuilder_ContributeProfessionCreate {
  // Private constructor keeps the module uninstantiable.
  private ActivityMemberCardBuilder_ContributeProfessionCreate() {}

  // Dagger supplies the body, binding the subcomponent factory under ProfessionCreateActivity's
  // class key.
  @Binds
  @IntoMap
  @ClassKey(ProfessionCreateActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ProfessionCreateActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link ProfessionCreateActivity}.
   */
  @Subcomponent(modules = {
    MemberCardModule.class,
    ProfessionCreateModule.class
  })
  public interface ProfessionCreateActivitySubcomponent
      extends AndroidInjector<ProfessionCreateActivity> {
    // Generated by Dagger; create receives the activity and returns its injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfessionCreateActivity> {}
  }

}
