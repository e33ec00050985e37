/*
 * Declares the view and presenter pair for the bill payment screen. The presenter loads the
 * checkout detail and the list of payment methods, submits the chosen method and cancels a
 * booking. Each request shows a loading state, hides it when a result arrives and then reports
 * through one success callback and one failure callback. Failure callbacks receive the raw error
 * body of the HTTP response.
 */
package com.belnolia.rontikeky.payment.ui.billpayment

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CheckoutResponseList
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodResponse
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import okhttp3.ResponseBody

interface BillPaymentContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLoadingPaymentMethod()
        fun hideLoadingPaymentMethod()
        fun showResponseCheckoutDetailSuccess(body: CheckoutResponseList?)
        fun showResponseCheckoutDetailFailure(errorBody: ResponseBody?)

        /**Get Payment Method*/
        fun showResponsePaymentMethodEmpty()
        fun showResponsePaymentMethodSuccess(body: List<PaymentMethod>?)
        fun showRespnsePaymentMethodFailure(errorBody: ResponseBody?)

        /**Choose Payment Method*/
        fun showChoosePaymentMethodSuccess(body: ChoosePaymentMethodResponse?)
        fun showChoosePaymentMethodFailure(errorBody: ResponseBody?)

        /** Handle Navigation */
        fun directToVA(request: PaymentMethodHandleNavigation)
        fun directToWallet(request: PaymentMethodHandleNavigation)
        fun directToManual(request: PaymentMethodHandleNavigation)

        /** Cancle Booking */
        fun showCancleBookingSuccess(body: CancleBooking?)
        fun showCancleBookingFailure(errorBody: ResponseBody?)
    }

    interface Presenter {

        fun getCheckoutDetail(bookingId: String)

        fun getPaymentMethod()

        fun doChoosePaymentMethod(id: Int?, request: ChoosePaymentMethodRequest)

        fun doCancelBooking(idBooking: String)

        /**
         * The presenter sends the request to exactly one of the three direct methods of the view,
         * chosen by its payment type.
         */
        fun handleNavigationPaymentMethod(request: PaymentMethodHandleNavigation)

        /**
         * The presenter returns the plain sum of the two values.
         */
        fun sumUniqueCodeAndBookingFee(fee: Int, total: Int): Int

    }
}
