/*
 * Root singleton Dagger component that injects BaseApplication through AndroidInjector. It
 * combines the Android support injection module, app-level bindings, every activity builder and
 * the ViewModel factory binding. The builder takes the Application instance, which becomes
 * injectable, and rxModule exposes the scheduler holder to callers outside injection.
 */
package com.belnolia.rontikeky.myacademic.di

import android.app.Application
import com.belnolia.rontikeky.myacademic.base.BaseApplication
import com.belnolia.rontikeky.myacademic.di.module.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBuilderModule::class,
        ViewModelFactoryModule::class
    ]
)
interface AppComponent : AndroidInjector<BaseApplication> {

    fun rxModule(): RxModule

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
