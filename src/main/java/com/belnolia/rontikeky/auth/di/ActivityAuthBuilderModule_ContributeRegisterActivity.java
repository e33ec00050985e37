/*
 * Registers, under the RegisterActivity class key, the factory of a subcomponent built from
 * AuthModule and RegisterModule. An AndroidInjector that dispatches by class can then inject a
 * RegisterActivity with the bindings its register presenter needs. The private constructor stops
 * anyone from creating this abstract module.
 */
package com.belnolia.rontikeky.auth.di;

import com.belnolia.rontikeky.auth.di.register.RegisterModule;
import com.belnolia.rontikeky.auth.network.AuthModule;
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityAuthBuilderModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityAuthBuilderModule_ContributeRegisterActivity {
  private ActivityAuthBuilderModule_ContributeRegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AuthModule.class,
          RegisterModule.class
      }
  )
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {
    }
  }
}
