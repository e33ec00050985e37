/*
 * Dagger-android builder module that generates one injecting subcomponent each for the login,
 * register and reset-password activities. Every subcomponent installs AuthModule for the AuthApi
 * and repository, plus that screen's own module for its presenter, so each activity gets its own
 * set of these bindings. The Retrofit that AuthModule needs is not bound in these modules, so the
 * component that includes this builder module must supply it.
 */
package com.belnolia.rontikeky.auth.di

import com.belnolia.rontikeky.auth.di.login.LoginModule
import com.belnolia.rontikeky.auth.di.register.RegisterModule
import com.belnolia.rontikeky.auth.di.reset.ResetPasswordModule
import com.belnolia.rontikeky.auth.network.AuthModule
import com.belnolia.rontikeky.auth.ui.login.LoginActivity
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity
import com.belnolia.rontikeky.auth.ui.resetpassword.ResetPasswordActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityAuthBuilderModule {

    @ContributesAndroidInjector(
        modules = [
            AuthModule::class,
            LoginModule::class
        ]
    )

    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector(
        modules = [
            AuthModule::class,
            RegisterModule::class
        ]
    )

    abstract fun contributeRegisterActivity(): RegisterActivity

    @ContributesAndroidInjector(
        modules = [
            AuthModule::class,
            ResetPasswordModule::class
        ])

    abstract fun contributeResetPassword(): ResetPasswordActivity
}
