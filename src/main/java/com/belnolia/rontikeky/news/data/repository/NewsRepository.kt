/*
 * Contract for fetching news with the same five string filters as NewsApi, still returning
 * Retrofit's Response wrapped in an Observable.
 */
package com.belnolia.rontikeky.news.data.repository

import com.belnolia.rontikeky.data.news.News

import io.reactivex.Observable

import retrofit2.Response

interface NewsRepository {
    fun getNewsGenpi(key: String,
                     limit: String,
                     newsId: String,
                     regionUrl: String,
                     categoryUrl: String
    ): Observable<Response<News>>
}
