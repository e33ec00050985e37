/*
 * Declares the calls a virtual account bill payment screen can make.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentva

interface BillPaymentVaContract {
    fun getCheckoutDetailVa(checkoutId: String)

    fun doCancelBooking(bookingId: String)

    fun getListItemFromCheckout(checkoutId: String)
}
