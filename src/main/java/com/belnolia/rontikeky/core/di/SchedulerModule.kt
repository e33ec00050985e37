/*
 * Supplies two RxJava Scheduler singletons to Dagger, told apart only by qualifier, so each
 * injection site must name one.
 */
package com.belnolia.rontikeky.core.di

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Module
class SchedulerModule {

    /**
     * A Scheduler request without a qualifier matches neither provider.
     */
    @AndroidSchedulerRevampScope
    @Provides
    @Singleton
    fun provideSchedulerUi(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @ProcessSchedulerRevampScope
    @Provides
    @Singleton
    fun provideSchedulerIo(): Scheduler {
        return Schedulers.io()
    }
}
