/*
 * Dagger module that creates the registration presenter, passing it AuthRepositoryImpl and the two
 * qualified schedulers.
 */
package com.belnolia.rontikeky.auth.di.register

import com.belnolia.rontikeky.auth.di.AuthScope
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl
import com.belnolia.rontikeky.auth.ui.register.RegisterPresenter
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class RegisterModule {

    @Provides
    @AuthScope
    fun provideRegisterPresenter(
        authRepositoryImpl: AuthRepositoryImpl,
        @AndroidSchedulerRevampScope
        androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope
        processScheduler: Scheduler

    ): RegisterPresenter {
        return RegisterPresenter(
            authRepositoryImpl, androidScheduler, processScheduler
        )
    }
}
