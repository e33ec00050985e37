/*
 * Declares summing a fee with an amount, and loading tickets by checkout id.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentexpired

interface BillPaymentExpiredContract{

    fun sumTotalPayment(fee: Int, amount: Int): Int

    fun getListTicket(idCheckout: String)
}
