/*
 * Builds an empty JSON response body and wraps it in a Retrofit error response to read back that
 * response's HTTP message string.
 */
package com.belnolia.rontikeky.core.test

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Response

fun getResponseBody(): ResponseBody {
    return ResponseBody.create(
        "application/json".toMediaTypeOrNull(),
        ""
    )
}

fun getResponseError(statusCode: Int): String {
    val errorResponse = Response.error<String>(statusCode, getResponseBody())

    return errorResponse.message()
}
