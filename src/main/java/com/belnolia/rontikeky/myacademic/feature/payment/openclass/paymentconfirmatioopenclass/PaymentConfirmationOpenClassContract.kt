/*
 * Declares the two sides of the open-class payment confirmation screen. The presenter loads the
 * bank list and the admin bank accounts, and submits a booking confirmation. For each of these,
 * the view gets loading toggles plus a success, empty or failure callback.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.openclass.paymentconfirmatioopenclass

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationResponse
import com.belnolia.rontikeky.myacademic.response.BankResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface PaymentConfirmationOpenClassContract {

    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseBankSuccess(body: BankResponse)
        fun showResponseBankEmpty()
        /**
         * Failure callbacks get the raw error body. They are declared to throw IOException or
         * JSONException, since implementations read and parse that body.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseBankFailure(errorBody: ResponseBody)
        fun showResponseAdminBankSuccess(body: RekeningAdminResponse)
        fun showResponseAdminBankEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseAdminBankFailure(errorBody: ResponseBody)
        /**
         * Booking confirmation has no empty callback, and its success body may be null.
         */
        fun showBookingConfirmationSuccess(body: OpenClassBookingConfirmationResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showBookingConfirmationFailure(errorBody: ResponseBody)
    }

    interface Presenter {
        fun getBankAccount()
        fun getAdminAccountBank()
        /**
         * The first argument goes unchanged to the data layer along with the request.
         */
        fun doConfirmationBooking(toString: String, request: OpenClassBookingConfirmationRequest)
    }
}
