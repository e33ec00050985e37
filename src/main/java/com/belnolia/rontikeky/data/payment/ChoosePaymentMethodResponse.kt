/*
 * Gson model of the reply to choosing a payment method, holding only a message.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class ChoosePaymentMethodResponse(
    @SerializedName("message")
    val message: String?
)
