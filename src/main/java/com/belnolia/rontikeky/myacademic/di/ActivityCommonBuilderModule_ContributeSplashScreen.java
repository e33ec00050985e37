/*
 * Registers a Dagger-Android subcomponent factory for SplashScreenActivity in the multibound
 * injector map. The activity is then injected from a subcomponent built with CommonViewModelModule
 * and CommonModule.
 */
package com.belnolia.rontikeky.myacademic.di;

import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityCommonBuilderModule_ContributeSplashScreen.SplashScreenActivitySubcomponent.class)
public abstract class ActivityCommonBuilderModule_ContributeSplashScreen {
  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private ActivityCommonBuilderModule_ContributeSplashScreen() {}

  /**
   * The ClassKey makes SplashScreenActivity the map key, so the injector finds this factory by the
   * activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {CommonViewModelModule.class, CommonModule.class})
  public interface SplashScreenActivitySubcomponent extends
      AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
