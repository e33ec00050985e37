/*
 * Gson model of a registration reply, holding only a token that stays null when the key is absent.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.SerializedName

class RegisterResponse {
    @SerializedName("token")
    var token: String? = null
}
