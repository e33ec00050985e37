/*
 * Gson writes each field under its SerializedName key, so versionCode becomes version_code; email
 * and password are required, and the app and device fields default to null.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest (

    @SerializedName("email") var email: String,
    @SerializedName("password") var password: String,

    @SerializedName("version_code") var versionCode: String? = null,
    @SerializedName("version_name") var versionName: String? = null,

    @SerializedName("os_version") var osVersion: String? = null,
    @SerializedName("device") var device: String? = null,
    @SerializedName("device_name") var deviceName: String? = null

)
