/*
 * Dagger module that supplies the Retrofit-built AuthApi and an AuthRepository wrapping it, both
 * annotated @AuthScope.
 */
package com.belnolia.rontikeky.auth.network

import com.belnolia.rontikeky.auth.di.AuthScope
import com.belnolia.rontikeky.auth.repository.AuthRepository
import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AuthModule {

    @AuthScope
    @Provides
    fun provideAuthModule(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @AuthScope
    @Provides
    fun provideRepository(authApi: AuthApi): AuthRepository {
        return AuthRepositoryImpl(authApi)
    }

}
