/*
 * Callbacks for showing and hiding a load-more progress indicator.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial

interface ShowLoadMoreIndicator {
    fun showLoadingMore()
    fun hideLoadingMore()
}
