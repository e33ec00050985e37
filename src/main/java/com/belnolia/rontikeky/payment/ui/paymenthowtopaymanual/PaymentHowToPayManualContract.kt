/*
 * Declares the two manual-payment requests: load checkout details by id, and pay with a chosen
 * method.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual

import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest

interface PaymentHowToPayManualContract {
    fun getListItemFromCheckout(checkoutId: String)
    fun doPayManualPayment(id: Int?, request: ChoosePaymentMethodRequest)
}
