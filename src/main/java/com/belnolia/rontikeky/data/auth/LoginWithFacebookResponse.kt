/*
 * Gson model of a Facebook login reply: a token and a user record of email, id, nama and active
 * status.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginWithFacebookResponse {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("user")
    var user: User? = null

    class User {
        @Expose
        @SerializedName("email")
        val email: String? = null

        /**
         * Stays 0 when the reply has no id, since the initializer runs before Gson fills fields.
         */
        @Expose
        @SerializedName("id")
        val id = 0

        @Expose
        @SerializedName("nama")
        val nama: String? = null

        @Expose
        @SerializedName("status_aktif")
        val statusAktif: String? = null
    }
}
