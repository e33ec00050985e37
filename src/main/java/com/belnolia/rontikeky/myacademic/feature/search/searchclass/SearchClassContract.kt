/*
 * Pairs the search-class screen with its presenter. The View gets one of three outcomes for a
 * query: a response body, an empty result, or an error body whose reading may throw IOException or
 * JSONException. It also has one pair of loading toggles for the first page and another for later
 * pages. Both presenter methods take the same eight string filters; the fragment calls
 * getOpenClass on view creation and getOpenClassMore on scroll.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchclass

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface SearchClassContract {
    interface View : BaseView {
        fun showResponseOpenClassSuccess(body: OpenClassResponse?)
        fun showResponseOpenClassEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseOpenClassFailure(errorBody: ResponseBody?)
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()
    }

    interface Presenter {
        fun getOpenClass(
            page: String,
            keyword: String,
            ordering : String,
            history : String,
            status_active : String,
            province: String,
            minPrice: String,
            maxPrice: String
        )
        fun getOpenClassMore(
            page: String,
            keyword: String,
            ordering : String,
            history : String,
            status_active : String,
            province: String,
            minPrice: String,
            maxPrice: String
        )
    }
}
