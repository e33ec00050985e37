/*
 * Gson maps keys jam and tanggal to nullable strings, left unparsed.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class BatasAkhirDaftar(
    @SerializedName("jam")
    val jam: String?,
    @SerializedName("tanggal")
    val tanggal: String?
)
