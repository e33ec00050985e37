/*
 * Dagger module whose abstract method makes dagger-android generate an injector subcomponent for
 * NewsListActivity, built with NewsModule and NewsListModule installed so their bindings reach the
 * activity.
 */
package com.belnolia.rontikeky.news.di

import com.belnolia.rontikeky.news.di.list.NewsListModule
import com.belnolia.rontikeky.news.ui.list.NewsListActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
internal abstract class ActivityNewsBuilderModule {

    @ContributesAndroidInjector(modules = [
        NewsModule::class,
        NewsListModule::class
    ])
    abstract fun contributeNewsList(): NewsListActivity
}
