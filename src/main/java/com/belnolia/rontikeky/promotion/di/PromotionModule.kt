/*
 * Builds the promotion data chain for an activity subcomponent: Retrofit yields the API proxy,
 * which backs the repository, which together with the member card repository from the included
 * MemberCardModule backs the use case.
 */
package com.belnolia.rontikeky.promotion.di

import com.belnolia.rontikeky.membercard.di.MemberCardModule
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository
import com.belnolia.rontikeky.promotion.data.PromotionApi
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepositoryImpl
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [MemberCardModule::class])
class PromotionModule {

    @PromotionScope
    @Provides
    fun providePromotionService(retrofit: Retrofit): PromotionApi =
        retrofit.create(PromotionApi::class.java)

    @PromotionScope
    @Provides
    fun providePromotionRepository(promotionService: PromotionApi): PromotionRepository =
        PromotionRepositoryImpl(promotionService)

    @PromotionScope
    @Provides
    fun providePromotionUseCase(
        promotionRepository: PromotionRepository
        , memberCardRepository: MemberCardRepository
    ): PromotionUseCase =
        PromotionUseCase(promotionRepository, memberCardRepository)
}
