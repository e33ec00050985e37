/*
 * Domain step between the news screen and NewsRepository: it forwards the request unchanged and
 * returns the repository's Observable of the raw Retrofit response.
 */
package com.belnolia.rontikeky.news.domain

import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.news.data.repository.NewsRepository
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class NewsUserCase @Inject constructor(private val newsRepository: NewsRepository) {
    /**
     * All five arguments go to the repository in the same order, and nothing is filtered or mapped
     * here, so callers see HTTP status and body as the repository delivered them.
     */
    fun getNewsGenpi(key: String,
                     limit: String,
                     newsId: String,
                     regionUrl: String,
                     categoryUrl: String): Observable<Response<News>> =
        newsRepository.getNewsGenpi(key, limit, newsId, regionUrl, categoryUrl)
}
