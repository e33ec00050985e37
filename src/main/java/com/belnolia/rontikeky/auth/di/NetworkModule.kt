/*
 * Dagger module that provides AuthApi by having the injected Retrofit generate an implementation
 * of that interface.
 */
package com.belnolia.rontikeky.auth.di

import com.belnolia.rontikeky.auth.network.AuthApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NetworkModule {

    @AuthScope
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(
            AuthApi::class.java
        )
    }
}
