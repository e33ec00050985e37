/*
 * Maps one review object from JSON through Gson, using each SerializedName key, with the linked
 * Acara and User objects nested beside their id_acara and id_user numbers.
 */
package com.belnolia.rontikeky.myacademic.model.review

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.User

/**
 * Every field is nullable, and rating and both timestamps stay raw strings rather than numbers or
 * dates.
 */
data class ShowAuthUserReviewResponse(

	@field:SerializedName("acara")
	val acara: Acara?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("deskripsi")
	val deskripsi: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_acara")
	val idAcara: Int?,

	@field:SerializedName("id_booking_acara")
	val idBookingAcara: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("rating")
	val rating: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?,

	@field:SerializedName("user")
	val user: User?
)
