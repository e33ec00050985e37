/*
 * Declares the view callbacks and presenter requests for the list of created open classes, with
 * every request parameter passed as a string.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface OpenClassCreatedContract {
    interface View : BaseView{
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()
        fun showResponseOpenClassSuccess(body: OpenClassResponse?)
        fun showResponseOpenClassEmpty()
        /**
         * The annotation lets Java callers see the IOException and JSONException that decoding the
         * error body may raise.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseOpenClassFailure(errorBody: ResponseBody?)
    }

    interface Presenter{
        fun getOpenClass(
            page:String,
            keyword:String,
            ordering:String,
            history: String,
            status_active: String,
            province: String,
            minPrice: String,
            maxPrice: String
        )
        /**
         * The activity calls this with the same parameters as getOpenClass to fetch the next page
         * while scrolling.
         */
        fun getOpenClassMore(
            page:String,
            keyword:String,
            ordering:String,
            history: String,
            status_active: String,
            province: String,
            minPrice: String,
            maxPrice: String
        )
    }
}
