/*
 * Gives promotion screens one entry point over two repositories: promotion search and detail come
 * from PromotionRepository, and the member card comes from MemberCardRepository. Each method
 * forwards its arguments and returns the repository's Observable unchanged, so HTTP status
 * handling and threading are left to the subscriber.
 */
package com.belnolia.rontikeky.promotion.domain

import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionList
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class PromotionUseCase @Inject constructor(
    private val promotionRepository: PromotionRepository
    , private val memberCardRepository: MemberCardRepository
) {

    fun getPromotions(
        startDate: String, endDate: String, keyword: String
    ): Observable<Response<PromotionList>> = promotionRepository.getPromotions(
        starDate = startDate
        , endDate = endDate
        , keyword = keyword
    )

    fun getPromotionDetail( slug: String ) : Observable<Response<DataPromotion>> = promotionRepository.getPromotionsDetail(
        slug = slug
    )

    fun getMemberCard(): Observable<Response<MemberCard>> = memberCardRepository.getMemberCard()
}
