/*
 * Gson model of user detail fields; each is a nullable String, so tanggal_lahir is kept as
 * unparsed text.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("biodata") val biodata: String?,
    @SerializedName("jenis_kelamin") val jenisKelamin: String?,
    @SerializedName("tanggal_lahir") val tanggalLahir: String?,
    @SerializedName("website") val website: String?
)
