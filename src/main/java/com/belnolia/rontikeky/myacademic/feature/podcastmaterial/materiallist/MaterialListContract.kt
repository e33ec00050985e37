/*
 * Declares the presenter and view roles for loading material. The presenter fetches with
 * TicketEventParams and a refresh flag. The view gets show and hide calls for a loading indicator
 * or the swipe-refresh one, plus one callback per outcome.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface MaterialListContract {
    interface Presenter {
        fun getMaterial(params: TicketEventParams, refresh: Boolean)
    }

    interface View : BaseView {
        fun showLoading()

        fun hideLoading()

        fun showLoadingSwipeRefreshLayout()

        fun hideLoadingSwipeRefreshLayout()

        fun showJsonParsingIssue()

        fun showInternetConnectionIssue()

        fun showResponseMaterialSuccess(body: TicketEventListResponse?)

        fun showResponseMaterialEmpty()

        @Throws(IOException::class, JSONException::class)
        fun showResponseMaterialFailure(errorBody: ResponseBody?)
    }
}
