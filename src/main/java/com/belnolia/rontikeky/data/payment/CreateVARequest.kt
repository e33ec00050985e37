/*
 * Gson request body for creating a VA payment; the @SerializedName keys, not the Kotlin property
 * names, set the JSON field names.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and PascalCase, so each must match the server's spelling exactly; amount is
 * sent as a String.
 */
data class CreateVARequest(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("id_bank")
    val idBank: String?,
    @SerializedName("PaymentId")
    val paymentId: String?,
    @SerializedName("ProdDesc")
    val prodDesc: String?,
    @SerializedName("RefNo")
    val refNo: String?,
    @SerializedName("UserContact")
    val userContact: String?,
    @SerializedName("UserEmail")
    val userEmail: String?,
    @SerializedName("UserName")
    val userName: String?,
    @SerializedName("payment_method")
    val paymentMethod: String?
)
