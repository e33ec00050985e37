/*
 * Gson model of the wallet creation reply: DataCreateWallet with a message, a fee and a total.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CreateWalletResponse(
    @SerializedName("data")
    val `data`: DataCreateWallet?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("total amount")
    val totalAmount: Int?
)
