/*
 * Holds a checkout result that Gson parses from JSON. All five properties are nullable, and status
 * is an Int here, unlike the String status in CheckoutResponseList.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CheckoutResult(
	@field:SerializedName("created_at")
	val createdAt: String?,
	@field:SerializedName("id")
	val id: Int?,
	@field:SerializedName("id_booking_acara")
	val idBookingAcara: Int?,
	@field:SerializedName("status")
	val status: Int?,
	@field:SerializedName("updated_at")
	val updatedAt: String?,
)
