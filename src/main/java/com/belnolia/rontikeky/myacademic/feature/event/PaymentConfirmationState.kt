/*
 * Payment confirmation outcomes: two waiting states carry bill payment data, and the rest are
 * data-free singleton objects.
 */
package com.belnolia.rontikeky.myacademic.feature.event

import com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual

sealed class PaymentConfirmationState {

    /**
     * Its data is nullable and mutable, so readers must handle null.
     */
    data class WaitingForPayment(var data: DataBillPaymentManual?): PaymentConfirmationState()

    data class WaitingConfirmationAdmin(var data: DataBillPaymentManual?): PaymentConfirmationState()

    object Paid: PaymentConfirmationState()

    object BookingDeclined: PaymentConfirmationState()

    object BookingDeclinedByUser: PaymentConfirmationState()

    object PaymentDeclined: PaymentConfirmationState()

    object Expired: PaymentConfirmationState()

    object UnknownError: PaymentConfirmationState()
}
