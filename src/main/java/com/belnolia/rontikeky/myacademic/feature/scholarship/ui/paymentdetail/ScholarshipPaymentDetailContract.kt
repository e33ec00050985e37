/*
 * Declares the two sides of a scholarship booking payment detail screen. The view gets loading
 * toggles, the booking detail, one of five payment states, the admin bank accounts and the
 * confirmation history, with failure callbacks that receive the raw error body. The presenter
 * exposes the four requests that drive those callbacks.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataPaymentHistory
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.PaymentHistoryV2
import okhttp3.ResponseBody

interface ScholarshipPaymentDetailContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()

        fun showResponseBookingDetailSuccess(body: DataScholarship?)
        fun showResponseBookingDetailFailure(errorBody: ResponseBody)

        fun showPaymentStateWaitingForAdminConfirmation()
        fun showPaymentStateWaitingForUserConfirmation()
        fun showPaymentStateSettled()
        fun showPaymentStateCancled()
        fun showPaymentStateRejected()

        fun showAdminAccountSuccess(body: RekeningAdminResponse?)
        fun showAdminAccountEmpty()
        fun showAdminAccountFailure(errorBody: ResponseBody)

        fun showResponseBookingConfirmationSuccess(body: PaymentHistoryV2?)
        fun showResponseBookingConfirmationEmpty()
        fun showResponseBookingConfirmationFailure(errorBody: ResponseBody)
    }

    interface Presenter {
        fun getBookingDetail(idBooking: Int?, slug: String?)
        /**
         * Maps an already loaded booking and an optional confirmation entry to at most one
         * showPaymentState call and makes no request of its own.
         */
        fun manageStatusPayment(it: DataScholarship, itemsConfirmation: DataPaymentHistory?)
        fun getAdminAccountList()
        fun getBookingConfirmationHistory(id: Int?)
    }
}
