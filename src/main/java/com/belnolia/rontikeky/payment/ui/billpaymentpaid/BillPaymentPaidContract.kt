/*
 * Declares what a paid-bill view model must offer: loading tickets and checkout detail, adding fee
 * to amount, and grouping bookings by event id.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentpaid

import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay

interface BillPaymentPaidContract {
    fun getListTicket(idCheckout: String)
    fun getCheckoutDetail(idCheckout: String)
    fun sumTotalPayment(fee: Int, amount: Int): Int
    fun groupingDetailBookingByIdEvent(detailBookingList: List<DetilBookingAcaraHowToPay>): MutableList<DetilBookingAcaraHowToPay>
}
