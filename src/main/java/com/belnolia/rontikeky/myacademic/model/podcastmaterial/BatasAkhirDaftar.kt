/*
 * Holds two nullable strings that Gson fills from the JSON keys jam and tanggal.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class BatasAkhirDaftar(
    @SerializedName("jam")
    var jam: String?,
    @SerializedName("tanggal")
    var tanggal: String?
)
