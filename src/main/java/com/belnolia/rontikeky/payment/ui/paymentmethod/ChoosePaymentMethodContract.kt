/*
 * Defines both sides of the payment method screen: the presenter's single load request and the
 * view's loading, success, empty and failure display callbacks.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.payment.PaymentMethod
import okhttp3.ResponseBody

interface ChoosePaymentMethodContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponsePaymentMethodSuccess(body: List<PaymentMethod>?)
        fun showResponsePaymentMethodFailure(errorBody: ResponseBody?)
        fun showResponsePaymentMethodEmpty()
    }

    interface Presenter {
        fun getPaymentMethod()
    }
}
