/*
 * Gson model of the payment record returned when an e-wallet payment is created; every property is
 * nullable, so any key missing from the JSON leaves that property null.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class DataCreateWallet(

	@field:SerializedName("amount")
	val amount: Int?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("description")
	val description: String?,

	@field:SerializedName("e_wallet_payment")
	val eWalletPayment: EWalletPayment?,

	@field:SerializedName("expired")
	val expired: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_payment_method")
	val idPaymentMethod: Int?,

	@field:SerializedName("id_white_list")
	val idWhiteList: Int?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
)
