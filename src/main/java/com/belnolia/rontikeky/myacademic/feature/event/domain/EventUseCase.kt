/*
 * Exposes event-booking and payment calls to the layers above, delegating each one to the event,
 * basic or payment repository. The Rx methods and the plain suspend method return the Retrofit
 * Response unchanged, while the other suspend methods turn the response into a ResultState. Most
 * of those suspend methods wrap their work in safeApiCall, but doCancleBooking catches its own
 * exceptions and sorts HTTP status codes itself. No state is shared besides the injected
 * repositories, and no method depends on another having been called first.
 */
package com.belnolia.rontikeky.myacademic.feature.event.domain

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.StatusCode
import com.belnolia.rontikeky.core.util.safeApiCall
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.data.event.BillPaymentLastConfirmationResponse
import com.belnolia.rontikeky.data.event.billpayment.BillPaymentManualResponse
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.helper.json.decodeToString
import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepository
import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse
import com.belnolia.rontikeky.payment.data.PaymentRepository

import io.reactivex.Observable

import java.io.IOException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

import retrofit2.Response

class EventUseCase @Inject constructor(
        private val eventRepository: EventRepository,
        private val basicRepository: BasicRepository,
        private val paymentRepository: PaymentRepository,
) {

    /**
     * These Observable methods pass the Response through as is, so subscribers must check
     * isSuccessful and the body themselves.
     */
    fun getBillPaymentEventDetail(idBooking: String): Observable<Response<BillPaymentManualResponse>> =
            eventRepository.getBillPaymentEventDetail(idBooking)

    fun getAdminBank(): Observable<Response<RekeningAdminResponse>> =
            basicRepository.getAdminBank()

    fun getBookingLastConfirmationRx(idBooking: String): Observable<Response<BillPaymentLastConfirmationResponse>> =
            eventRepository.getLastConfirmationPaymentRx(idBooking)

    fun getListItemByCheckout(checkoutId: String): Observable<Response<PaymentHowToPayCheckout>> =
            eventRepository.getListItemCheckout(checkoutId)

    /**
     * There is no safeApiCall or try here, so any exception from the repository reaches the caller
     * directly.
     */
    suspend fun getListItemByCheckoutCoroutine(checkoutId: String): Response<PaymentHowToPayCheckout> =
            eventRepository.getListItemCheckoutCoroutine(checkoutId)

    suspend fun getBanksCoroutine(): ResultState<BankResponse> {
        return safeApiCall {
            val response = basicRepository.getBanksCoroutine()
            if (response.isSuccessful) {
                // The non-null assertion throws if a successful response has no body, and that
                // happens inside the safeApiCall block.
                ResultState.Success(response.body()!!)
            } else {
                // A fixed message replaces whatever the server sent, unlike
                // doConfirmationPaymentEvent, which decodes the error body.
                ResultState.Error("Something Error!")
            }
        }
    }

    suspend fun getBanksAdminCoroutine(): ResultState<RekeningAdminResponse> {
        return safeApiCall {
            val response = basicRepository.getAdminBankCoroutine()
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                ResultState.Error("Something Error!")
            }
        }
    }

    suspend fun doConfirmationPaymentEvent(idBooking: String, request: ConfirmationBookingRequest): ResultState<ConfirmationBookingResponse> {
        return safeApiCall {
            val response = eventRepository.doConfirmationPaymentEvent(idBooking, request)
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                // If errorBody is null, the Error is built with a null message.
                ResultState.Error(response.errorBody()?.decodeToString())
            }
        }
    }

    /**
     * Each listed failure status gets its own ResultState variant: a 401 gives UnauthorizedError
     * carrying response.message(), while a 404 falls to GeneralError with code 404.
     */
    suspend fun doCancleBooking(bookingId: String): ResultState<CancleBooking> {
        return try {
            val response = paymentRepository.doCancleBooking(bookingId)
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                val code = response.code()
                val errMsg = response.message()
                val error = response.errorBody()
                when {
                    code == StatusCode.UNAUTHORIZED.value -> {
                        ResultState.UnauthorizedError(errMsg)
                    }
                    code == StatusCode.INTERNAL_SERVER_ERROR.value -> {
                        ResultState.InternalServerError(errMsg)
                    }
                    code == StatusCode.BAD_GATEWAY.value -> {
                        ResultState.BadGatewayError(errMsg)
                    }
                    code == StatusCode.SERVICE_UNAVAILABLE.value -> {
                        ResultState.ServiceUnavailable(errMsg)
                    }
                    else -> {
                        // The decoded message and the raw errorBody are both passed on, so the
                        // caller can read either.
                        ResultState.GeneralError(code, decodeErroMessage(error), response.errorBody())
                    }
                }
            }
        } catch (e: IOException) {
            // I/O failures during the call become NetworkError, which carries no details.
            ResultState.NetworkError
        } catch (e: ConnectException) {
            ResultState.NetworkError
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // result, so this clause must stay before the Throwable catch.
            throw e
        } catch (throwable: Throwable) {
            // Any other failure, including the exception from the body assertion above, becomes a
            // GeneralError with a null code and a null body.
            ResultState.GeneralError(null, throwable.message, null)
        }
    }

    /**
     * This is the suspend counterpart of getBookingLastConfirmationRx, and it reads a different
     * repository method, getLastConfirmationPayment.
     */
    suspend fun getLastBookingConfirmation(idBooking: String): ResultState<BillPaymentLastConfirmationResponse> {
        return safeApiCall {
            val response = eventRepository.getLastConfirmationPayment(idBooking)
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                ResultState.Error(response.errorBody()?.decodeToString())
            }
        }
    }
}
