/*
 * Gson model of a Google login reply: a token and a user record. Unlike the Facebook reply, the
 * user also carries a Foto with original and thumb strings.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginWithGoogleResponse {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("user")
    var user: User? = null

    class User {
        @Expose
        @SerializedName("email")
        val email: String? = null

        @Expose
        @SerializedName("foto")
        val foto: Foto? = null

        /**
         * Stays 0 when the id key is absent, because the class has a no-argument constructor whose
         * initializer runs before Gson writes fields.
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

    /**
     * Also used by LoginResponse.User.
     */
    class Foto {
        @Expose
        @SerializedName("original")
        val original: String? = null

        @Expose
        @SerializedName("thumb")
        val thumb: String? = null
    }
}
