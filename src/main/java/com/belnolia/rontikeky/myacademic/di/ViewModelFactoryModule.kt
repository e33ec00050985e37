/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so consumers inject the interface
 * instead of the concrete class.
 */
package com.belnolia.rontikeky.myacademic.di

import androidx.lifecycle.ViewModelProvider
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
