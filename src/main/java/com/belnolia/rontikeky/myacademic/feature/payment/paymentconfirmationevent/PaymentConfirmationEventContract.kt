/*
 * Declares the two sides of the event payment confirmation list. Pages are requested by a string
 * page value. There are separate loading callbacks for the first request and for later ones.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationevent

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.payment.DataPaymentBookingEvent
import com.belnolia.rontikeky.data.payment.PaymentBookingEvent
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface PaymentConfirmationEventContract {
    interface View: BaseView {
        fun showEventResponseSuccess(body: PaymentBookingEvent?)
        fun showEventResponseEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showEventResponseError(string: ResponseBody?)
        /**
         * This success callback is separate from showEventResponseSuccess and goes with
         * getEventMore and the loading-more toggles.
         */
        fun showEvenResponseSuccessMore(body: PaymentBookingEvent?)
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()
        fun showInternetIssue()
    }

    interface Presenter {
        fun getEvent(page: String)
        fun getEventMore(page: String)
        fun groupDetailBookingByEventId(datas: List<DataPaymentBookingEvent>)
    }
}
