/*
 * Defines both sides of the open class list screen: the View callbacks that OpenClassUserActivity
 * implements, and the Presenter requests that the activity calls. Both request methods take the
 * same eight string parameters, and the page number is passed as text.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface OpenClassUserContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()

        fun showResponseOpenClassEmpty()

        fun showResponseOpenClassSuccess(body: OpenClassResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseOpenClassFailure(errorBody: ResponseBody?)

    }

    interface Presenter {
        fun getOpenClass(
            page: String,
            keyword: String,
            ordering: String,
            history: String,
            status_active: String,
            province: String,
            minPrice: String,
            maxPrice: String
        )

        /**
         * The activity calls this to load the next page on scroll, and it calls getOpenClass for
         * the first load and for refresh.
         */
        fun getOpenClassMore(
            page: String,
            keyword: String,
            ordering: String,
            history: String,
            status_active: String,
            province: String,
            minPrice: String,
            maxPrice: String
        )
    }
}
