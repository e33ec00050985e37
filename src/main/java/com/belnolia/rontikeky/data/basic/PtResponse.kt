package com.belnolia.rontikeky.data.basic

import com.google.gson.annotations.SerializedName

/**
 * Universities from "universitas/cari", the same list CommonApi reads, where the name comes as
 * "nama".
 */
data class PtResponse(
    @SerializedName("data") val data: List<Data>?
) {
    data class Data(
        @SerializedName("id") val id: Int?,
        @SerializedName("nama") val namaPerguruanTinggi: String?
    )
}
