/*
 * Wraps each PaymentRepository payment call in a suspend function that turns the HTTP response
 * into a ResultState for callers. Most methods run inside safeApiCall. They return Success with
 * the body when the response is successful, and otherwise either response.safeApiErrorHandling()
 * or a fixed Error carrying UNSUCCESSFUL_MESSAGE. getCheckoutDetailVaV2 and doCancleBooking skip
 * safeApiCall and map status codes and thrown exceptions inline. No state is kept besides the
 * injected repository, so the methods need no particular call order.
 */
package com.belnolia.rontikeky.payment.domain

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.StatusCode
import com.belnolia.rontikeky.core.util.safeApiCall
import com.belnolia.rontikeky.core.util.safeApiErrorHandling
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CheckoutVaDetailResponse
import com.belnolia.rontikeky.data.payment.CheckoutWalletDetailResponse
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodResponse
import com.belnolia.rontikeky.data.payment.CreateVARequest
import com.belnolia.rontikeky.data.payment.CreateVAResponse
import com.belnolia.rontikeky.data.payment.CreateWalletRequest
import com.belnolia.rontikeky.data.payment.CreateWalletResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.payment.data.PaymentRepository

import java.io.IOException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

/**
 * The repository arrives through the injected constructor, and every method below delegates its
 * network work to it.
 */
class PaymentUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) {
    /**
     * Success carries the body under a non-null assertion, and a failed status is handed to
     * safeApiErrorHandling on the same response, which doPayByCreateWallet also uses.
     */
    suspend fun doPayByCreateVA(request: CreateVARequest): ResultState<CreateVAResponse> = safeApiCall {
        val response = paymentRepository.doPayByCreateVa(request)
        if (response.isSuccessful) {
            ResultState.Success(response.body()!!)
        } else {
            response.safeApiErrorHandling()
        }
    }

    suspend fun doPayByCreateWallet(request: CreateWalletRequest): ResultState<CreateWalletResponse> = safeApiCall {
        val response = paymentRepository.doPayWithCreateWallet(request)
        if (response.isSuccessful) {
            ResultState.Success(response.body()!!)
        } else {
            response.safeApiErrorHandling()
        }
    }

    /**
     * idCheckout is passed to the repository unchanged, alongside the request body.
     */
    suspend fun doChoosePaymentMethod(idCheckout: String,choosePaymentMethodRequest: ChoosePaymentMethodRequest) : ResultState<ChoosePaymentMethodResponse> = safeApiCall {
        val response = paymentRepository.doChoosePaymentMethodCoro(idCheckout,choosePaymentMethodRequest)

        if (response.isSuccessful) {
            ResultState.Success(response.body()!!)
        } else {
            response.safeApiErrorHandling()
        }
    }

    /**
     * Unlike getCheckoutDetailOvo, any unsuccessful status here becomes a plain Error with
     * UNSUCCESSFUL_MESSAGE, so the code and error body are not returned. getCheckoutDetailVaV2
     * makes the same repository call but keeps those details.
     */
    suspend fun getCheckoutDetailVa(checkoutId: String): ResultState<CheckoutVaDetailResponse> = safeApiCall {
        val response = paymentRepository.getCheckoutDetailVa(checkoutId)
        if (response.isSuccessful) {
            ResultState.Success(response.body()!!)
        } else {
            ResultState.Error(UNSUCCESSFUL_MESSAGE)
        }
    }

    suspend fun getCheckoutDetailOvo(checkoutId: String): ResultState<CheckoutWalletDetailResponse> = safeApiCall {
        val response = paymentRepository.getCheckoutDetailOvo(checkoutId)
        if (response.isSuccessful) {
            ResultState.Success(response.body()!!)
        } else {
            response.safeApiErrorHandling()
        }
    }

    /**
     * Hits the same repository method as getCheckoutDetailVa but without safeApiCall, so every
     * outcome is mapped in this function. The four listed statuses get dedicated ResultState
     * types, and the rest become GeneralError.
     */
    suspend fun getCheckoutDetailVaV2(checkoutId: String): ResultState<CheckoutVaDetailResponse> {
        return try {
            val response = paymentRepository.getCheckoutDetailVa(checkoutId)
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                // A status matching none of the four named StatusCode values, such as 404, falls
                // to the else branch and yields GeneralError(404, response.message(),
                // response.errorBody()).
                when (response.code()) {
                    StatusCode.UNAUTHORIZED.value -> ResultState.UnauthorizedError(response.message())
                    StatusCode.INTERNAL_SERVER_ERROR.value -> ResultState.InternalServerError(response.message())
                    StatusCode.BAD_GATEWAY.value -> ResultState.BadGatewayError(response.message())
                    StatusCode.SERVICE_UNAVAILABLE.value -> ResultState.ServiceUnavailable(response.message())
                    else -> ResultState.GeneralError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        } catch (exception: Throwable) {
            // CancellationException is rethrown so coroutine cancellation keeps propagating
            // instead of turning into a result. IOException becomes NetworkError. Anything else,
            // including a failure from the body() assertion inside the try, becomes GeneralError
            // with a null code and the exception message.
            when (exception) {
                is CancellationException -> throw exception
                is IOException -> ResultState.NetworkError
                is ConnectException -> ResultState.NetworkError
                else -> ResultState.GeneralError(
                    code = null,
                    error = exception.message,
                    errorBody = null
                )
            }
        }
    }

    /**
     * Like getCheckoutDetailVa, a failed response is reduced to the fixed message and its status
     * is not kept.
     */
    suspend fun getListItemByCheckout(checkoutId: String): ResultState<PaymentHowToPayCheckout> =
        safeApiCall {
            val response = paymentRepository.getListItemCheckout(checkoutId)
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                ResultState.Error(UNSUCCESSFUL_MESSAGE)
            }
        }

    /**
     * Uses the same inline status and exception mapping as getCheckoutDetailVaV2, applied to
     * cancelling the booking identified by bookingId.
     */
    suspend fun doCancleBooking(bookingId: String): ResultState<CancleBooking>{
        return try {
            val response = paymentRepository.doCancleBooking(bookingId)
            if (response.isSuccessful) {
                ResultState.Success(response.body()!!)
            } else {
                when (response.code()) {
                    StatusCode.UNAUTHORIZED.value -> ResultState.UnauthorizedError(response.message())
                    StatusCode.INTERNAL_SERVER_ERROR.value -> ResultState.InternalServerError(response.message())
                    StatusCode.BAD_GATEWAY.value -> ResultState.BadGatewayError(response.message())
                    StatusCode.SERVICE_UNAVAILABLE.value -> ResultState.ServiceUnavailable(response.message())
                    else -> ResultState.GeneralError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        } catch (exception: Throwable) {
            when (exception) {
                is CancellationException -> throw exception
                is IOException -> ResultState.NetworkError
                is ConnectException -> ResultState.NetworkError
                else -> ResultState.GeneralError(
                    code = null,
                    error = exception.message,
                    errorBody = null
                )
            }
        }
    }

    companion object {
        /**
         * Shared fallback text for getCheckoutDetailVa and getListItemByCheckout, which do not
         * inspect the failed response.
         */
        const val UNSUCCESSFUL_MESSAGE = "Something Error!"
    }
}
