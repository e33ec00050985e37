/*
 * Puts SplashViewModel into the multibound ViewModel map, keyed by its class through ViewModelKey,
 * so a factory injected with that map can build it.
 */
package com.belnolia.rontikeky.myacademic.di

import androidx.lifecycle.ViewModel
import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CommonViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
