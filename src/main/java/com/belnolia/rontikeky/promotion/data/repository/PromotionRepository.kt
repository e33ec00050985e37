/*
 * Abstracts promotion fetching behind two calls, a search by dates and keyword and a detail lookup
 * by slug, so callers depend on no concrete source.
 */
package com.belnolia.rontikeky.promotion.data.repository

import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionList

import io.reactivex.Observable

import retrofit2.Response

interface PromotionRepository {
    fun getPromotions(starDate: String, endDate: String, keyword: String): Observable<Response<PromotionList>>
    fun getPromotionsDetail(slug: String): Observable<Response<DataPromotion>>
}
