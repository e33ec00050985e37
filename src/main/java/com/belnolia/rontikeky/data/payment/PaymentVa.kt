/*
 * Holds the reference code that Gson reads from the "reference_code" JSON key.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class PaymentVa(
    @SerializedName("reference_code")
    val referenceCode: String?
)
