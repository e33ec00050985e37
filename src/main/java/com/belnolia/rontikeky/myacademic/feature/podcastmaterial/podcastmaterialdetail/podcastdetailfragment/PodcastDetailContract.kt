/*
 * Sets out what the podcast detail presenter and its view expect of each other: the presenter
 * loads a page by keyword and slug, and the view switches among loading, empty, success and
 * failure states, with failure getting the raw error body.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface PodcastDetailContract {
    interface Presenter {
        fun getPodcast(page: Int, keyword: String, slug: String)
    }

    interface View : BaseView {
        fun showLoading()

        fun hideLoading()

        fun showResponseEmpty()

        fun showResponseSuccess(body: PodcastMaterialDetail?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseFailure(statusCode: ResponseBody?)
    }
}
