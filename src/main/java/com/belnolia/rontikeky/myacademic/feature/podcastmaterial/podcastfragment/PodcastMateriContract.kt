/*
 * Defines both sides of the podcast screen: the view's loading, empty, success and failure
 * callbacks, and the presenter's single request, which takes a page, two filter strings and a
 * load-more flag.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface PodcastMateriContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()
        fun showResponseEmpty()
        fun showResponseSuccess(body: Podcast?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseFailure(statusCode: ResponseBody?)
    }

    interface Presenter {
        fun getPodcastMateri(page: Int, hasPodcast: String, hasMateri: String, isLoadingMore: Boolean)
    }
}
