/*
 * Declares the event booking payment calls: bill detail, the last payment confirmation, checkout
 * items and sending a confirmation. Some reads exist both as an RxJava Observable and as a suspend
 * function. Every call returns the Retrofit Response, so callers must check the status code and
 * error body themselves.
 */
package com.belnolia.rontikeky.myacademic.feature.event.data

import com.belnolia.rontikeky.data.event.BillPaymentLastConfirmationResponse
import com.belnolia.rontikeky.data.event.billpayment.BillPaymentManualResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse
import io.reactivex.Observable
import retrofit2.Response

interface EventRepository {

    //bill payment event
    fun getBillPaymentEventDetail(idBooking: String): Observable<Response<BillPaymentManualResponse>>
    fun getLastConfirmationPaymentRx(idBooking: String): Observable<Response<BillPaymentLastConfirmationResponse>>
    fun getListItemCheckout(checkoutId: String): Observable<Response<PaymentHowToPayCheckout>>
    suspend fun getListItemCheckoutCoroutine(checkoutId: String): Response<PaymentHowToPayCheckout>
    suspend fun doConfirmationPaymentEvent(idBooking: String, request: ConfirmationBookingRequest): Response<ConfirmationBookingResponse>
    suspend fun getLastConfirmationPayment(idBooking: String): Response<BillPaymentLastConfirmationResponse>
}
