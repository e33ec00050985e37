package com.belnolia.rontikeky.payment.ui.billpayment

import com.belnolia.rontikeky.data.payment.PaymentMethod

/**
 * Callback that hands over one PaymentMethod. PaymentMethodBaseAdapter keeps an optional instance
 * of it through a setter.
 */
interface PaymentMethodAdapterListener {
    fun onCheckedPaymentMethod(paymentMethod: PaymentMethod)
}
