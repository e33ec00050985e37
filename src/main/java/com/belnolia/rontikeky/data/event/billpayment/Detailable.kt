/*
 * One list_detailable entry, filled by Gson with nullable fields, linking a booking
 * (id_booking_acara) and user to a nested DetailableX keyed by detailable_id and detailable_type.
 */
package com.belnolia.rontikeky.data.event.billpayment

import com.google.gson.annotations.SerializedName

data class Detailable(

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("detailable")
	val detailable: DetailableX?,

	@field:SerializedName("detailable_id")
	val detailableId: Int?,

	@field:SerializedName("detailable_type")
	val detailableType: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_booking_acara")
	val idBookingAcara: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
)
