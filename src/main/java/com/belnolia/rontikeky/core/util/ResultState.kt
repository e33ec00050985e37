/*
 * Models the outcome of a network call: Success carries the data, and every failure is typed as
 * ResultState<Nothing>, so the covariant T lets it stand in for any ResultState<T>.
 */
package com.belnolia.rontikeky.core.util

import okhttp3.ResponseBody

sealed class ResultState<out T: Any> {
    data class Success<out T : Any> (val data: T): ResultState<T>()
    data class Error(val error: String?): ResultState<Nothing>()
    data class UnauthorizedError(val error: String): ResultState<Nothing>()
    data class InternalServerError(val error: String?): ResultState<Nothing>()
    data class BadGatewayError(val error: String?): ResultState<Nothing>()
    data class ServiceUnavailable(val error: String?): ResultState<Nothing>()
    data class GeneralError(val code: Int? = null, val error: String? = null, val errorBody: ResponseBody? = null): ResultState<Nothing>()
    object NetworkError : ResultState<Nothing>()
}
