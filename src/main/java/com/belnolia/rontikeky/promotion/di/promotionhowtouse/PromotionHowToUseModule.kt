/*
 * Adds PromotionHowToUseViewModel to the Dagger map of ViewModels keyed by class, letting a
 * map-based factory create it by class; the binding fails to compile unless Dagger can construct
 * it.
 */
package com.belnolia.rontikeky.promotion.di.promotionhowtouse

import androidx.lifecycle.ViewModel

import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.promotion.ui.promotionhowtouse.PromotionHowToUseViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PromotionHowToUseModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromotionHowToUseViewModel::class)
    abstract fun providePromotionHowToUseViewModel(
        viewModel: PromotionHowToUseViewModel
    ): ViewModel
}
