/*
 * Registers, under the ResetPasswordActivity class key, the factory of a subcomponent built from
 * AuthModule and ResetPasswordModule. An AndroidInjector that dispatches by class can then inject
 * a ResetPasswordActivity with the bindings its reset-password presenter needs. The private
 * constructor stops anyone from creating this abstract module.
 */
package com.belnolia.rontikeky.auth.di;

import com.belnolia.rontikeky.auth.di.reset.ResetPasswordModule;
import com.belnolia.rontikeky.auth.network.AuthModule;
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityAuthBuilderModule_ContributeResetPassword.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityAuthBuilderModule_ContributeResetPassword {
  private ActivityAuthBuilderModule_ContributeResetPassword() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AuthModule.class,
          ResetPasswordModule.class
      }
  )
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
    }
  }
}
