/*
 * Dagger module that builds the login presenter from the constructor-injected AuthRepositoryImpl
 * and two schedulers.
 */
package com.belnolia.rontikeky.auth.di.login

import com.belnolia.rontikeky.auth.di.AuthScope
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl
import com.belnolia.rontikeky.auth.ui.login.LoginPresenter
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class LoginModule {

    @Provides
    @AuthScope
    fun provideLoginPresenter(
        auhtRepositoryImpl: AuthRepositoryImpl,
        @AndroidSchedulerRevampScope
        androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope
        processScheduler: Scheduler

    ): LoginPresenter {
        return LoginPresenter(
            auhtRepositoryImpl, androidScheduler, processScheduler
        )
    }
}
