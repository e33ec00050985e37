/*
 * Defines how the open-class payment confirmation screen and its presenter talk to each other. The
 * presenter is asked for a booking page by page number and payment status, both passed as strings.
 * It answers through View callbacks for the loading, empty, success, failure and error states of
 * the first page and of later pages. Other callbacks carry detail-booking results tied to a list
 * position.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingHistoryResponse
import com.belnolia.rontikeky.myacademic.response.DetailBookingConfirmationResponse
import okhttp3.ResponseBody

interface PaymentConfirmationOpenClassContract {

    interface View : BaseView {
        fun showLoading()

        fun hideLoading()

        fun showInternetIssue()

        fun showEventResponseEmpty()

        fun showEventResponseSuccess(eventsPresenter: OpenClassBookingHistoryResponse?)

        fun showEventResponseFailure(errorBody: ResponseBody?)

        fun showEventResponseError(message: String)

        fun showLoadingMore()

        fun hideLoadingMore()

        fun showEventMoreResponseSuccess(eventsPresenter: OpenClassBookingHistoryResponse?)

        fun showEventMoreResponseFailure(errorBody: ResponseBody?)

        fun showDetailBookingConfirmationResponse(datas: DetailBookingConfirmationResponse, position: Int)

        fun showDetailBookingResponseError(message: String, httpCode: Int, position: Int)
    }

    interface Presenter {
        fun getBooking(page: String, paymentStatus: String)

        fun getBookingMore(page: String, paymentStatus: String)
    }
}
