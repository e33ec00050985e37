package com.belnolia.rontikeky.myacademic.response

import com.google.gson.annotations.SerializedName

/**
 * A validation error body: the top-level message and, when the server sends them, the per-field
 * errors. errors is null when the body has no "errors" object.
 */
data class ErrorResponse(
    @SerializedName("errors")
    val errors: Errors?,
    @SerializedName("message")
    val message: String?
)
