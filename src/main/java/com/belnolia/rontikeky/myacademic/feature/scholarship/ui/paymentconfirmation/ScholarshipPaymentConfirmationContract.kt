/*
 * Contract between the scholarship payment confirmation screen and its presenter. Each of the
 * presenter's three calls starts a request whose outcome reaches the view as a success, empty or
 * failure callback, bracketed by showLoading and hideLoading. Empty variants exist only for the
 * two bank lists; booking confirmation has just success and failure.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface ScholarshipPaymentConfirmationContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseBankSuccess(body: BankResponse?)
        fun showResponseBankEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseBankFailure(errorBody: ResponseBody?)
        fun showResponseAdminBankSuccess(body: RekeningAdminResponse?)
        fun showResponseAdminBankEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseAdminBankFailure(errorBody: ResponseBody?)
        fun showBookingConfirmationSuccess(body: ScholarshipBookingConfirmationResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showBookingConfirmationFailure(errorBody: ResponseBody?)
    }

    interface Presenter {
        fun getBankAccount()
        fun getAdminAccountBank()
        fun doConfirmationBooking(bookingId: String, request: ScholarshipBookingConfirmationRequest)
    }

}
