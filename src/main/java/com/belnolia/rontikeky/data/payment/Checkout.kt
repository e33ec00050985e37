/*
 * Gson checkout result with participants under the key peserta, a numeric id and a status string.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class Checkout(

	@field:SerializedName("peserta")
	val peserta: List<CheckoutParticipant>?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("status")
	val status: String?
)
