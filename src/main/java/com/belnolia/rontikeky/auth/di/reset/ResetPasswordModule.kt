/*
 * Dagger module that supplies the reset-password presenter, built from AuthRepositoryImpl and the
 * two qualified schedulers.
 */
package com.belnolia.rontikeky.auth.di.reset

import com.belnolia.rontikeky.auth.di.AuthScope
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetpasswordPresenter
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class ResetPasswordModule {

    @Provides
    @AuthScope
    fun provideResetPasswordPresenter(
        authRepositoryImpl: AuthRepositoryImpl,
        @AndroidSchedulerRevampScope
        androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope
        processScheduler: Scheduler
    ) : ResetpasswordPresenter {
        return ResetpasswordPresenter(
            authRepositoryImpl, androidScheduler, processScheduler

        )
    }
}
