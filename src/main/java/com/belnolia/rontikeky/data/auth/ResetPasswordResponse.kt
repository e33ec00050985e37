package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.SerializedName

/**
 * Callers only check that the request succeeded.
 */
class ResetPasswordResponse {
    @SerializedName("message")
    var message: String? = null
}
