/*
 * Registers the three promotion activities with Dagger Android, generating a subcomponent for each
 * that injects it with the listed modules. Every screen gets PromotionModule, so each subcomponent
 * builds its own API, repository and use case; only the list screen also receives the adapter
 * binding.
 */
package com.belnolia.rontikeky.promotion.di

import com.belnolia.rontikeky.promotion.di.promotiondetail.PromotionDetailModule
import com.belnolia.rontikeky.promotion.di.promotionhowtouse.PromotionHowToUseModule
import com.belnolia.rontikeky.promotion.di.promotionlist.PromotionListModule
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseActivity
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityPromotionBuilderModule {

    @ContributesAndroidInjector(modules = [PromotionModule::class, PromotionListModule::class, PromotionAdapterModule::class])
    abstract fun contributePromotionList(): PromotionListActivity

    /**
     * The detail and how-to-use screens each add only their own view model map entry.
     */
    @ContributesAndroidInjector(modules = [PromotionModule::class, PromotionDetailModule::class])
    abstract fun contributePromotionDetail(): PromotionDetailActivity

    @ContributesAndroidInjector(modules = [PromotionModule::class, PromotionHowToUseModule::class])
    abstract fun contributePromotionHowToUse(): PromotionHowToUseActivity

}
