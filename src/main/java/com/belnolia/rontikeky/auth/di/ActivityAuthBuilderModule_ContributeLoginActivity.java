/*
 * Registers, under the LoginActivity class key, the factory of a subcomponent built from
 * AuthModule and LoginModule. An AndroidInjector that dispatches by class can then inject a
 * LoginActivity with the login presenter's bindings. The private constructor stops anyone from
 * creating this abstract module.
 */
package com.belnolia.rontikeky.auth.di;

import com.belnolia.rontikeky.auth.di.login.LoginModule;
import com.belnolia.rontikeky.auth.network.AuthModule;
import com.belnolia.rontikeky.auth.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityAuthBuilderModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityAuthBuilderModule_ContributeLoginActivity {
  private ActivityAuthBuilderModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AuthModule.class,
          LoginModule.class
      }
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
