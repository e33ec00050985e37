/*
 * Turns Retrofit calls and failed responses into ResultState values. safeApiCall runs a suspending
 * call and maps what it throws: cancellation is rethrown, I/O failures become NetworkError, and
 * HTTP exceptions are sorted by StatusCode into typed errors. safeApiErrorHandling applies the
 * same code mapping to an error Response that was returned rather than thrown. For any other code
 * it falls back to a GeneralError carrying the backend's JSON "message" when one is present.
 */
package com.belnolia.rontikeky.core.util

import java.io.IOException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

suspend fun <T : Any> safeApiCall(apiCall: suspend () -> ResultState<T>): ResultState<T> {
    return try {
        apiCall()
    } catch (throwable: Throwable) {
        // Cancellation is rethrown before any other branch so that coroutine cancellation keeps
        // propagating instead of turning into an error state.
        when (throwable) {
            is CancellationException -> throw throwable
            is IOException -> ResultState.NetworkError
            is HttpException -> {
                val code = throwable.code()
                val errorMessage = throwable.message()
                // For example, a 401 becomes UnauthorizedError, while a 404 falls through to
                // GeneralError(404, message).
                when (code) {
                    StatusCode.UNAUTHORIZED.value -> ResultState.UnauthorizedError(errorMessage)
                    StatusCode.INTERNAL_SERVER_ERROR.value -> ResultState.InternalServerError(errorMessage)
                    StatusCode.BAD_GATEWAY.value -> ResultState.BadGatewayError(errorMessage)
                    StatusCode.SERVICE_UNAVAILABLE.value -> ResultState.ServiceUnavailable(
                        errorMessage
                    )
                    else -> ResultState.GeneralError(code, errorMessage)
                }
            }
            else -> {
                if (throwable is ConnectException) ResultState.NetworkError else ResultState.GeneralError()
            }
        }
    }
}

fun <T : Any> safeApiErrorHandling(response: Response<T>): ResultState<T> {
    val errorMessage = response.message()
    val code = response.code()

    return when (code) {
        StatusCode.UNAUTHORIZED.value -> ResultState.UnauthorizedError(errorMessage)
        StatusCode.INTERNAL_SERVER_ERROR.value -> ResultState.InternalServerError(errorMessage)
        StatusCode.BAD_GATEWAY.value -> ResultState.BadGatewayError(errorMessage)
        StatusCode.SERVICE_UNAVAILABLE.value -> ResultState.ServiceUnavailable(errorMessage)
        else -> {
            val rawErrorBody = response.errorBody()
            // The error body can be read only once, so its bytes are buffered here; if the read
            // fails, the bytes are null and so is errorBody.
            val errorBytes = runCatching { rawErrorBody?.bytes() }.getOrNull()
            val errorBody = errorBytes?.let { ResponseBody.create(rawErrorBody?.contentType(), it) }
            // A second body is built from the same bytes because decoding consumes it, which
            // leaves errorBody unread for the caller.
            val errorMessageFromBackendByKey = decodeErroMessage(
                errorBytes?.let { ResponseBody.create(rawErrorBody?.contentType(), it) }, "message"
            )
            if (!errorMessageFromBackendByKey.isNullOrEmpty())
                ResultState.GeneralError(code, errorMessageFromBackendByKey, errorBody)
            else
                ResultState.GeneralError(code, errorMessage, errorBody)
        }
    }
}


/**
 * The extension gets a separate JVM name because it would otherwise clash with the top-level
 * function that takes the same Response parameter.
 */
@JvmName("safeApiErrorHandlingOf")
fun <T : Any> Response<T>.safeApiErrorHandling(): ResultState<T> = safeApiErrorHandling(this)

// Returns null when the body is missing, not JSON, or lacks the key, so callers fall back to the HTTP message
private fun decodeErroMessage(errorBody: ResponseBody?, key: String): String? {
    return try {
        JSONObject(errorBody?.string()).getString(key)
    } catch (e: Exception) {
        null
    }
}
