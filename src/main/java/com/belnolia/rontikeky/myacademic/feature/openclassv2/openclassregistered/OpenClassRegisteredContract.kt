/*
 * Defines the presenter–view pair for a paged list of tickets filtered by payment and presence
 * status. Both presenter calls take the same page and filter strings. Each call has its own
 * loading show/hide pair in the view, and the view has separate callbacks for success, error body,
 * and empty results.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassTicketResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface OpenClassRegisteredContract {
    interface Presenter {
        fun getOpenClass(page: String, statusPayment: String, statusPresence: String)

        fun getOpenClassMore(page: String, statusPayment: String, statusPresence: String)

    }

    interface View : BaseView {
        fun showLoading()

        fun hideLoading()

        fun showLoadingMore()

        fun hideLoadingMore()

        fun showResponseOpenClassSuccess(body: OpenClassTicketResponse?)

        /**
         * May throw while reading or parsing the error body.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseOpenClassFailure(errorBody: ResponseBody?)

        fun showResponseOpenClassEmpty()
    }
}
