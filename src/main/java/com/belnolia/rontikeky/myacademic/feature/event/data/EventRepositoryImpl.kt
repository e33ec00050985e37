/*
 * Implements EventRepository by passing each call straight to the Retrofit EventApi, with no
 * caching, mapping or error handling. Dagger can build it through the Inject constructor, and
 * EventModule also builds it by hand from the EventApi it provides. The Observable methods return
 * the API's stream as it is, so subscribing and choosing schedulers stay with the caller. The
 * suspend methods suspend for the HTTP call.
 */
package com.belnolia.rontikeky.myacademic.feature.event.data

import com.belnolia.rontikeky.data.event.BillPaymentLastConfirmationResponse
import com.belnolia.rontikeky.data.event.billpayment.BillPaymentManualResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.myacademic.feature.event.network.EventApi
import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class EventRepositoryImpl @Inject constructor(private val service: EventApi) : EventRepository{
    override fun getBillPaymentEventDetail(idBooking: String): Observable<Response<BillPaymentManualResponse>> {
        return service.getBillPaymentEventDetail(idBooking)
    }

    /**
     * Names differ between the layers: this maps to getLastBookingConfirmationRx, and the suspend
     * getLastConfirmationPayment maps to getLastBookingConfirmation.
     */
    override fun getLastConfirmationPaymentRx(idBooking: String): Observable<Response<BillPaymentLastConfirmationResponse>> {
        return service.getLastBookingConfirmationRx(idBooking)
    }

    override fun getListItemCheckout(checkoutId: String): Observable<Response<PaymentHowToPayCheckout>> {
        return service.getListItemCheckout(checkoutId)
    }

    override suspend fun getListItemCheckoutCoroutine(checkoutId: String): Response<PaymentHowToPayCheckout> {
        return service.getListItemCheckoutCoroutine(checkoutId)
    }

    /**
     * The repository name doConfirmationPaymentEvent forwards to the API's
     * doPaymentConfirmationEvent, passing the booking id and request body unchanged.
     */
    override suspend fun doConfirmationPaymentEvent(idBooking: String, request: ConfirmationBookingRequest): Response<ConfirmationBookingResponse> {
        return service.doPaymentConfirmationEvent(idBooking, request)
    }

    override suspend fun getLastConfirmationPayment(idBooking: String): Response<BillPaymentLastConfirmationResponse> {
        return service.getLastBookingConfirmation(idBooking)
    }
}
