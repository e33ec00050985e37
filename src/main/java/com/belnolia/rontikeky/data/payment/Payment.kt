package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * The payment of a checkout. expired stays an unparsed "yyyy-MM-dd HH:mm:ss" string.
 */
data class Payment(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("expired")
    val expired: String?
)
