/*
 * Declares the contract between the presenter and the view for a screen that shows one open-class
 * booking bill. The presenter loads the booking, its confirmation history and the admin accounts,
 * and it maps the payment status to one of five view states. The view receives each result through
 * a success, empty or failure callback.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.openclass.detailbillopenclass

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassConfirmationHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationHistoryResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface DetailBillOpenClassContract {
    interface Presenter{
        fun getBookingDetail(idBooking: Int?)
        fun getBookingConfirmationHistory(id: Int?)
        /**
         * The confirmation is passed with the booking because a status "0" bill splits three ways
         * on the confirmation's own status.
         */
        fun manageStatusPayment(items: DataOpenClassBookingHistory, itemsConfirmation: DataOpenClassConfirmationHistory?)
        fun getAdminAccountList()
    }

    interface View: BaseView{
        fun showBookingDetailSuccess(body: DataOpenClassBookingHistory)
        /**
         * Failure callbacks get the raw error body, and reading it may throw the declared
         * IOException or JSONException.
         */
        @Throws(IOException::class, JSONException::class)
        fun showBookingDetailFailure(errorBody: ResponseBody)
        fun showConfirmationHistoryEmpty()
        fun showConfirmationHistorySuccess(body: OpenClassBookingConfirmationHistoryResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showConfirmationHistoryFailure(errorBody: ResponseBody)
        fun hideLoading()
        fun showLoading()
        /**
         * Only one of these five state callbacks is chosen for each call to manageStatusPayment.
         */
        fun showPaymentStateWaitingForAdminConfirmation()
        fun showPaymentStateWaitingForUserConfirmation()
        fun showPaymentStateSettled()
        fun showPaymentStateRejected()
        fun showPaymentStateCancled()
        fun showAdminAccountSuccess(body: RekeningAdminResponse)
        @Throws(IOException::class, JSONException::class)
        fun showAdminAccountFailure(errorBody: ResponseBody)
        fun showAdminAccountEmpty()
    }
}
