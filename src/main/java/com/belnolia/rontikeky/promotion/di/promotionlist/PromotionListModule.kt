/*
 * Places PromotionListViewModel in the class-keyed Dagger ViewModel map, so a factory backed by
 * that map can supply it when asked for that class.
 */
package com.belnolia.rontikeky.promotion.di.promotionlist

import androidx.lifecycle.ViewModel

import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PromotionListModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromotionListViewModel::class)
    abstract fun providePromotionViewModel(
        viewModel: PromotionListViewModel
    ): ViewModel

}
