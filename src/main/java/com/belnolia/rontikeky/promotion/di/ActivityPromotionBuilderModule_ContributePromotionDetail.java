/*
 * Lets dagger.android inject PromotionDetailActivity. The binding places the subcomponent's
 * Factory into a multibound map keyed by the activity class. When the activity is injected, the
 * dispatcher finds that entry and creates a PromotionDetailActivitySubcomponent whose graph holds
 * PromotionModule and PromotionDetailModule. That subcomponent then fills the activity's fields.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.promotion.di.promotiondetail.PromotionDetailModule;
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityPromotionBuilderModule_ContributePromotionDetail.PromotionDetailActivitySubcomponent.class)
public abstract class ActivityPromotionBuilderModule_ContributePromotionDetail {
  /**
   * The private constructor means the class only carries binding declarations and is never
   * instantiated.
   */
  private ActivityPromotionBuilderModule_ContributePromotionDetail() {}

  @Binds
  @IntoMap
  @ClassKey(PromotionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      PromotionModule.class,
      PromotionDetailModule.class
  })
  public interface PromotionDetailActivitySubcomponent extends AndroidInjector<PromotionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionDetailActivity> {}
  }
}
