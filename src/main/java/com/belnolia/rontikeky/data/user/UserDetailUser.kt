/*
 * Has the same four JSON keys and nullable String fields as UserDetail, yet is a distinct type,
 * not interchangeable with it.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class UserDetailUser(
    @SerializedName("biodata") val biodata: String?,
    @SerializedName("jenis_kelamin") val jenisKelamin: String?,
    @SerializedName("tanggal_lahir") val tanggalLahir: String?,
    @SerializedName("website") val website: String?
)
