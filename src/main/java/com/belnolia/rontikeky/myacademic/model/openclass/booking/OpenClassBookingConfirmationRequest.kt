package com.belnolia.rontikeky.myacademic.model.openclass.booking

import com.google.gson.annotations.SerializedName

/**
 * Transfer proof for an open-class booking: account holder, amount, sender bank, the receipt photo
 * as Base64, the sender's account number and the admin account paid into.
 */
data class OpenClassBookingConfirmationRequest(
	@field:SerializedName("an")
	val an: String?,

	@field:SerializedName("biaya")
	val biaya: String?,

	@field:SerializedName("id_bank")
	val idBank: String?,

	@field:SerializedName("image")
	val image: String?,

	@field:SerializedName("nomor_rekening")
	val nomorRekening: String?,

	@field:SerializedName("id_rekening_admin")
	val idRekeningAdmin: String?
)
