/*
 * Sets the presenter–view contract for loading certificate tickets. The presenter fetches a first
 * page or more results with the given params, and the view receives success, empty or raw-error
 * outcomes. The view also gets separate loading calls for the first load and for swipe refresh,
 * plus network and parsing error notices.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.list

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface CertificateListContract {

    interface Presenter {
        fun getCertificate(params: TicketEventParams, refresh: Boolean)

        fun getCertificateMore(params: TicketEventParams, refresh: Boolean)
    }

    interface View : BaseView{
        fun showResponseCertificateSuccess(body: TicketEventListResponse?)

        /**
         * Gets the raw error body, so reading it may throw the declared IOException or
         * JSONException.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseCertificateFailure(errorBody: ResponseBody?)

        fun showResponseCertificateEmpty()

        fun showResponseCertificateMoreSuccess(body: TicketEventListResponse?)

        fun showLoading()

        fun hideLoading()

        fun showLoadingSwipeRefreshLayout()

        fun hideLoadingSwipeRefreshLayout()

        fun showJsonParsingIssue()

        fun showInternetConnectionIssue()
    }
}
