/*
 * Holds the nested deadline object as nullable jam and tanggal strings.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class BatasAkhirDaftar(
    @SerializedName("jam") val jam: String?,
    @SerializedName("tanggal") val tanggal: String?
)
