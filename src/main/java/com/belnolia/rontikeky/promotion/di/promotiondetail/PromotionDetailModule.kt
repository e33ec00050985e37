/*
 * Adds PromotionDetailViewModel to the Dagger ViewModel map under its class key, so a factory
 * receiving that map can create it by class; Dagger must be able to construct the concrete type.
 */
package com.belnolia.rontikeky.promotion.di.promotiondetail

import androidx.lifecycle.ViewModel

import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PromotionDetailModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromotionDetailViewModel::class)
    abstract fun providePromotionDetailViewModel(
        viewModel: PromotionDetailViewModel
    ): ViewModel
}
