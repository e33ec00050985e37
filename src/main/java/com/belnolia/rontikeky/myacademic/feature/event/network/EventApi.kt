/*
 * Declares the Retrofit endpoints for event bookings: a checkout's item list, a booking's bill
 * detail, its last payment confirmation, and posting a new confirmation. Some lookups come as an
 * RxJava Observable and some as a suspend function. Each one wraps its body in a Retrofit
 * Response, so callers check the HTTP status themselves.
 */
package com.belnolia.rontikeky.myacademic.feature.event.network

import com.belnolia.rontikeky.data.event.BillPaymentLastConfirmationResponse
import com.belnolia.rontikeky.data.event.billpayment.BillPaymentManualResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface EventApi {
    @GET("profile/me/checkout/show_list_acara/{checkout_id}")
    @Headers("Accept: application/json")
    fun getListItemCheckout(@Path("checkout_id") checkoutId: String): Observable<Response<PaymentHowToPayCheckout>>

    /**
     * Same path as getListItemCheckout, but for coroutine callers: it suspends and returns a
     * single Response instead of a stream.
     */
    @GET("profile/me/checkout/show_list_acara/{checkout_id}")
    @Headers("Accept: application/json")
    suspend fun getListItemCheckoutCoroutine(@Path("checkout_id") checkoutId: String): Response<PaymentHowToPayCheckout>

    @GET("profile/me/booking_acara/v2/{id_booking}")
    @Headers("Accept: application/json")
    fun getBillPaymentEventDetail(@Path("id_booking") idBooking: String): Observable<Response<BillPaymentManualResponse>>

    @GET("profile/me/booking_acara/{id_booking}/konfirmasi/last")
    @Headers("Accept: application/json")
    fun getLastBookingConfirmationRx(@Path("id_booking") idBooking: String): Observable<Response<BillPaymentLastConfirmationResponse>>

    /**
     * Reads the konfirmasi_checkout path, while getLastBookingConfirmationRx reads the konfirmasi
     * path, so the two calls reach different resources.
     */
    @GET("profile/me/booking_acara/{id_booking}/konfirmasi_checkout/last")
    @Headers("Accept: application/json")
    suspend fun getLastBookingConfirmation(@Path("id_booking") idBooking: String): Response<BillPaymentLastConfirmationResponse>

    /**
     * idBooking fills the path, and the request object is serialized as the body by the converter
     * the Retrofit instance is built with.
     */
    @POST("profile/me/booking_acara/{id_booking}/konfirmasi_checkout")
    @Headers("Accept: application/json")
    suspend fun doPaymentConfirmationEvent(
        @Path("id_booking") idBooking: String,
        @Body confirmationBookingRequest: ConfirmationBookingRequest): Response<ConfirmationBookingResponse>
}
