/*
 * Dagger module that creates BasicApi from the injected Retrofit instance. It then wraps that API
 * in BasicRepositoryImpl, exposed as BasicRepository; both providers carry BasicScope.
 */
package com.belnolia.rontikeky.core.basic.di

import com.belnolia.rontikeky.core.basic.network.BasicApi
import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.basic.repository.BasicRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BasicModule {

    @BasicScope
    @Provides
    fun provideBasicApi(retrofit: Retrofit): BasicApi = retrofit.create(BasicApi::class.java)

    @BasicScope
    @Provides
    fun provideBasic(basicApi: BasicApi): BasicRepository = BasicRepositoryImpl(basicApi)
}
