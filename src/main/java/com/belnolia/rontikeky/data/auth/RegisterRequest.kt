/*
 * Gson body for registration, with keys taken from each @SerializedName.
 */
package com.belnolia.rontikeky.data.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterRequest(
        @Expose
        @SerializedName("nama")
        var nama: String,
        @Expose
        @SerializedName("password")
        var password: String, //not null
        @Expose
        @SerializedName("telepon")
        var telepon: String, // not null
        @Expose
        @SerializedName("email")
        var email: String, //not null
        @Expose
        @SerializedName("tanggal_lahir")
        var tanggalLahir: String?,
        @Expose
        @SerializedName("jenis_kelamin")
        var jenisKelamin: String?,

        @SerializedName("version_code")
        var versionCode: String? = null,
        @SerializedName("version_name")
        var versionName: String? = null,
        @SerializedName("os_version")
        var osVersion: String? = null,
        @SerializedName("device")
        var device: String? = null,
        @SerializedName("device_name")
        var deviceName: String? = null
)
