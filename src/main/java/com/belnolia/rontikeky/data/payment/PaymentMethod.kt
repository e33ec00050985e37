/*
 * Pairs a payment type string with its list of DataPaymentMethod entries, which Gson maps from
 * JSON.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("data")
    val data: List<DataPaymentMethod?>?,
    @SerializedName("type")
    val type: String?
)
