/*
 * Pairs a presenter that loads one page of podcast material, filtered by a search term and a slug,
 * with a view that shows loading, success, empty or failure states.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface MaterialDetailContract {
    interface Presenter {
        fun getMaterial(page: Int, cari: String, slug: String)
    }

    interface View : BaseView {
        fun showResponseSuccess(body: PodcastMaterialDetail?)
        fun showResponseEmpty()
        /**
         * Showing a failure may throw while reading or parsing the error body.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseFailure(responseBody: ResponseBody?)
        fun showLoading()
        fun hideLoading()
    }
}
