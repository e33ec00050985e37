/*
 * Request body naming the chosen payment method by its id, sent under the key id_payment_method.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class ChoosePaymentMethodRequest(
    @SerializedName("id_payment_method")
    val paymentMethodId: String?
)
