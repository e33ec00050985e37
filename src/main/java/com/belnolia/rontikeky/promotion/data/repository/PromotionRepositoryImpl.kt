/*
 * Implements the promotion repository by forwarding each call unchanged to the Retrofit-generated
 * PromotionApi, so the returned Observables are the network streams themselves and no request is
 * sent until something subscribes.
 */
package com.belnolia.rontikeky.promotion.data.repository

import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionList
import com.belnolia.rontikeky.promotion.data.PromotionApi

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class PromotionRepositoryImpl @Inject constructor(
    private val promotionService: PromotionApi
) : PromotionRepository {

    /**
     * Named arguments map the interface's starDate parameter onto the API's startDate query.
     */
    override fun getPromotions(starDate: String, endDate: String, keyword: String): Observable<Response<PromotionList>> = promotionService
        .getPromotions(
            startDate = starDate
            , endDate = endDate
            , keyword = keyword
        )

    override fun getPromotionsDetail(slug: String): Observable<Response<DataPromotion>> = promotionService.getPromotionDetail(
        slug = slug
    )

}
