/*
 * Provides a new PromotionListAdapter for injection, marked with PromotionScope like the other
 * promotion bindings.
 */
package com.belnolia.rontikeky.promotion.di

import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListAdapter

import dagger.Module
import dagger.Provides

@Module
class PromotionAdapterModule {

    @PromotionScope
    @Provides
    fun providePromotionListModule() : PromotionListAdapter = PromotionListAdapter()

}
