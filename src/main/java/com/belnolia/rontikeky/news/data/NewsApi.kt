/*
 * Retrofit endpoint for news: a GET to the relative path ngampooz that returns an Observable of
 * the whole Response, so callers can still see the status code and headers as well as the body.
 */
package com.belnolia.rontikeky.news.data

import com.belnolia.rontikeky.data.news.News

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface NewsApi {
    /**
     * All five filters are sent as string query parameters.
     */
    @Headers("Accept: application/json")
    @GET("ngampooz")
    fun getNewsGenpi(@Query("key") key: String,
                     @Query("limit") limit: String,
                     @Query("news_id") newsId: String,
                     @Query("region_url") regionUrl: String,
                     @Query("category_url") categoryUrl: String
                         ): Observable<Response<News>>
}
