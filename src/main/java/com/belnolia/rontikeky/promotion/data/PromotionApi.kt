/*
 * Declares the Retrofit endpoints for promotions: a search by date range and keyword, and a detail
 * lookup by slug, both asking for JSON.
 */
package com.belnolia.rontikeky.promotion.data

import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionList

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionApi {
    /**
     * Wrapping results in Response means non-2xx replies arrive as values carrying an error body,
     * not as stream errors.
     */
    @GET("promotion_partner/cari")
    @Headers("Accept: application/json")
    fun getPromotions(
        @Query("start_date") startDate: String
        , @Query("end_date") endDate: String
        , @Query("kata_kunci") keyword: String
    ): Observable<Response<PromotionList>>

    @GET("promotion_partner/{slug}")
    @Headers("Accept: application/json")
    fun getPromotionDetail(@Path("slug") slug: String) : Observable<Response<DataPromotion>>
}
