/*
 * Gson model of the record nested in CreateVAResponse, holding the payment details and a nested
 * PaymentVa.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * Unlike the requests, amount and id parse as Int, and timestamps stay raw strings; any key
 * missing from the JSON leaves its field null.
 */
data class DataCreateVAResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_payment_method")
    val idPaymentMethod: Int?,
    @SerializedName("payment_va")
    val paymentVa: PaymentVa?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
