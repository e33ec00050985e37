/*
 * Supplies PromotionListAdapter to the graph by delegating to
 * PromotionAdapterModule.providePromotionListModule. get() calls the static helper, which invokes
 * the module method and rejects a null result.
 */
package com.belnolia.rontikeky.promotion.di;

import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionAdapterModule_ProvidePromotionListModuleFactory implements Factory<PromotionListAdapter> {
  private final PromotionAdapterModule module;

  public PromotionAdapterModule_ProvidePromotionListModuleFactory(PromotionAdapterModule module) {
    this.module = module;
  }

  @Override
  public PromotionListAdapter get() {
    return providePromotionListModule(module);
  }

  public static PromotionAdapterModule_ProvidePromotionListModuleFactory create(
      PromotionAdapterModule module) {
    return new PromotionAdapterModule_ProvidePromotionListModuleFactory(module);
  }

  public static PromotionListAdapter providePromotionListModule(
      PromotionAdapterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionListModule());
  }
}
