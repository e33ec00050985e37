/*
 * Login body that sends ip_address, device_info, user_agent and status with email and password, in
 * place of LoginRequest's version and device fields; these four default to null.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.SerializedName

data class LoginRequestV2 (

    @SerializedName("email") var email: String,
    @SerializedName("password") var password: String,

    @SerializedName("ip_address") var ipAddress: String? = null,
    @SerializedName("device_info") var deviceInfo: String? = null,
    @SerializedName("user_agent") var userAgent: String? = null,

    @SerializedName("status") var status: String? = null

)
