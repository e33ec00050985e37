package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * checked is not in the JSON; the payment method list marks the chosen row with it.
 */
data class TypePaymentMethodX(
    @SerializedName("id")
    val id: Int?,
    var checked: Boolean = false
)
