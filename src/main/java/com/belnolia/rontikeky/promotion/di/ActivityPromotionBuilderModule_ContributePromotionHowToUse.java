/*
 * Makes PromotionHowToUseActivity injectable through dagger.android. Its subcomponent Factory is
 * bound into the map of injector factories under the activity's class key. At injection time the
 * dispatcher builds a PromotionHowToUseActivitySubcomponent from PromotionModule and
 * PromotionHowToUseModule and uses it to inject the activity.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.promotion.di.promotionhowtouse.PromotionHowToUseModule;
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityPromotionBuilderModule_ContributePromotionHowToUse.PromotionHowToUseActivitySubcomponent.class)
public abstract class ActivityPromotionBuilderModule_ContributePromotionHowToUse {
  private ActivityPromotionBuilderModule_ContributePromotionHowToUse() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionHowToUseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionHowToUseActivitySubcomponent.Factory builder);

  /**
   * Each activity injection creates a new instance of this subcomponent through its Factory.
   */
  @Subcomponent(modules = {
      PromotionModule.class,
      PromotionHowToUseModule.class
  })
  public interface PromotionHowToUseActivitySubcomponent extends AndroidInjector<PromotionHowToUseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionHowToUseActivity> {}
  }
}
