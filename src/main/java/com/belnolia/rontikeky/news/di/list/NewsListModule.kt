/*
 * Registers NewsListViewModel in the Dagger ViewModel map under its class key, so a map-based
 * factory can create it by class.
 */
package com.belnolia.rontikeky.news.di.list

import androidx.lifecycle.ViewModel
import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.news.ui.list.NewsListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NewsListModule {
    @Binds
    @IntoMap
    @ViewModelKey(NewsListViewModel::class)
    abstract fun bindNewsListViewModel(viewModel: NewsListViewModel) : ViewModel
}
