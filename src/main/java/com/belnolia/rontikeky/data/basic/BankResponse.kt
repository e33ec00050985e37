/*
 * Gson model of a bank list, each entry an id and a name; data is null if the key is absent.
 */
package com.belnolia.rontikeky.data.basic

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("data") val data: List<Data>?
) {
    data class Data(
        @SerializedName("id") val id: Int?,
        @SerializedName("nama") val nama: String?
    )
}
