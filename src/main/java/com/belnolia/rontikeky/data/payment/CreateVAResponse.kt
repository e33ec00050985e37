/*
 * Gson model of the VA creation reply: DataCreateVAResponse plus a message and a total read from
 * the key "total amount", which contains a space.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CreateVAResponse(
    @SerializedName("data")
    val `data`: DataCreateVAResponse?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("total amount")
    val totalAmount: Int?
)
