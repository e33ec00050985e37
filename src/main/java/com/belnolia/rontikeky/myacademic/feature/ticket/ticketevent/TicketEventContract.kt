/*
 * Pairs the view and presenter for the ticket event list: the presenter loads a first page or more
 * items, and the view receives loading toggles plus success, empty, failure or error outcomes.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.ticketevent

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface TicketEventContract {
    interface View: BaseView {
        fun showLoading()
        fun showLoadingSwipeRefreshLayout()
        fun hideLoadingSwipeRefreshLayout()
        fun hideLoading()
        fun showResponseTicketEventSuccess(body: TicketEventListResponse?)
        fun showResponseTicketEventMoreSuccess(body: TicketEventListResponse?)
        /**
         * Takes the raw error body, which the view reads and parses itself, so it may throw
         * IOException or JSONException.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseTicketEventFailure(errorBody: ResponseBody?)
        fun showResponseTicketEventEmpty()
        fun showInternetConnectionIssue()
        fun showJsonParsingIssue()
    }
    interface Presenter {
        /**
         * In TicketEventPresenter the refresh flag only chooses between the swipe-refresh
         * indicator and the regular loading indicator.
         */
        fun getTicketEvent(params: TicketEventParams, refresh: Boolean)
        fun getTicketEventMore(params: TicketEventParams, refresh: Boolean)
    }
}
