/*
 * Provides CommonUseCase from BasicRepository; the method has no scope, so each injection gets a
 * new instance.
 */
package com.belnolia.rontikeky.myacademic.di

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.myacademic.data.common.CommonUseCase
import dagger.Module
import dagger.Provides

@Module
class CommonModule {

    @Provides
    fun provideCommonUseCase(
        basicRepository: BasicRepository
    ) = CommonUseCase(
        basicRepository
    )
}
