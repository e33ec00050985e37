/*
 * Gson model of an API error body, holding per-field errors, a message and an error string, each
 * matched by its serialized name.
 */
package com.belnolia.rontikeky.helper.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse(

    @field:SerializedName("errors")
    @field:Expose
    val errors: Errors,

    @field:SerializedName("message")
    @field:Expose
    val message: String?,

    @field:SerializedName("error")
    @field:Expose
    val error: String?

)
