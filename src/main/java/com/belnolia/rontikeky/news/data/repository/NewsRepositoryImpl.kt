/*
 * Fulfils the news repository contract by delegating straight to the injected NewsApi, which
 * NewsModule creates from Retrofit.
 */
package com.belnolia.rontikeky.news.data.repository

import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.news.data.NewsApi

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

/**
 * Repository as a bridge between source of data the UI/Use Case
 */
class NewsRepositoryImpl @Inject constructor(private val newsService: NewsApi) : NewsRepository {
    override fun getNewsGenpi(key: String, limit: String, newsId: String, regionUrl: String, categoryUrl: String): Observable<Response<News>> {
        // The arguments pass through unchanged and in the same order, with no caching, mapping or
        // error handling.
        return newsService.getNewsGenpi(key, limit, newsId, regionUrl, categoryUrl)
    }
}
