/*
 * Holds one payment confirmation record for a booking, mapped by Gson from snake_case JSON keys.
 * Every field is nullable, so a key missing from the response leaves that field null instead of
 * failing.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import com.google.gson.annotations.SerializedName

data class DataOpenClassConfirmationHistory(
	@SerializedName("an")
	val an: String?,

	@SerializedName("biaya")
	val biaya: String?,

	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("id_admin")
	val idAdmin: Int?,

	@SerializedName("id_bank")
	val idBank: Int?,

	@SerializedName("id_booking")
	val idBooking: Int?,

	@SerializedName("id_user")
	val idUser: Int?,

	@SerializedName("image_url")
	val imageUrl: String?,

	@SerializedName("nomor_rekening")
	val nomorRekening: String?,

	@SerializedName("status")
	val status: String?,

	@SerializedName("updated_at")
	val updatedAt: String?
)
