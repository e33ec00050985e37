/*
 * Registers an injector subcomponent for SplashScreenActivity that carries the splash ViewModel
 * binding and CommonModule, and includes BasicModule for the parent graph.
 */
package com.belnolia.rontikeky.myacademic.di

import com.belnolia.rontikeky.core.basic.di.BasicModule
import com.belnolia.rontikeky.myacademic.feature.common.splash.SplashScreenActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [BasicModule::class])
abstract class ActivityCommonBuilderModule {

    @ContributesAndroidInjector(modules = [CommonViewModelModule::class, CommonModule::class])
    abstract fun contributeSplashScreen(): SplashScreenActivity
}
