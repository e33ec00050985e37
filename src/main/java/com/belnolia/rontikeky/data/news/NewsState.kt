/*
 * Sealed news states: loading shown or hidden, success with News, empty, or error.
 */
package com.belnolia.rontikeky.data.news

sealed class NewsState {
    object ShowLoading: NewsState()
    object HideLoading: NewsState()
    data class LoadSuccess(val data: News): NewsState()
    object NewsEmpty: NewsState()
    data class NewsError(val error: Exception): NewsState()
}
