/*
 * Declares a five-argument news request, including a key, with no return value.
 */
package com.belnolia.rontikeky.news.ui.list

interface NewsContract {
    fun getNewsGenpi(key: String,
                     limit: String,
                     newsId: String,
                     regionUrl: String,
                     categoryUrl: String)
}
