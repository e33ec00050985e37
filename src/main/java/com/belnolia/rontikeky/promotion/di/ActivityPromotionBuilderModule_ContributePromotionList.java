/*
 * Registers PromotionListActivity with dagger.android by binding the subcomponent Factory into the
 * class-keyed injector map. The subcomponent's graph combines PromotionModule, PromotionListModule
 * and PromotionAdapterModule, so the list screen can receive the list adapter as well as the
 * shared promotion bindings.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.promotion.di.promotionlist.PromotionListModule;
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityPromotionBuilderModule_ContributePromotionList.PromotionListActivitySubcomponent.class)
public abstract class ActivityPromotionBuilderModule_ContributePromotionList {
  private ActivityPromotionBuilderModule_ContributePromotionList() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      PromotionModule.class,
      PromotionListModule.class,
      PromotionAdapterModule.class
  })
  public interface PromotionListActivitySubcomponent extends AndroidInjector<PromotionListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionListActivity> {}
  }
}
