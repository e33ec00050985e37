/*
 * Gson fills this login reply from JSON by SerializedName keys, giving the token, its type and
 * expiry, a status and a nested User. Since both classes have no-argument constructors, any key
 * missing from the JSON leaves its field at the default, null or 0.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("expires_in")
    var expiresIn = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    @SerializedName("user")
    var user: User? = null

    class User {
        @Expose
        @SerializedName("email")
        val email: String? = null

        @Expose
        @SerializedName("foto")
        val foto: LoginWithGoogleResponse.Foto? = null

        @Expose
        @SerializedName("id")
        val id = 0

        @Expose
        @SerializedName("nama")
        val nama: String? = null

        @Expose
        @SerializedName("status_aktif")
        val statusAktif: String? = null

        @Expose
        @SerializedName("telepon")
        val telepon: String? = null
    }
}
