/*
 * Lists the three actions the payment-confirmation view model offers: loading the admin account,
 * loading banks, and confirming a booking payment.
 */
package com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation

import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest

interface PaymentConfirmationEventViewModelContract {
    fun getAdmin()

    fun getBanks()

    fun doPaymentConfirmation(idBooking: String, request: ConfirmationBookingRequest)
}
