/*
 * Holds one manual bill payment record that Gson fills from JSON, with every field nullable
 * because any key may be absent or null. Ids, counts and amounts arrive as Int and timestamps as
 * raw strings. Only the manual-payment expiry is reformatted for display, through
 * expiredDateConverted.
 */
package com.belnolia.rontikeky.data.event.billpayment

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.event.convertDateDynamic

data class DataBillPaymentManual(

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("event_type")
	val eventType: String?,

	@field:SerializedName("expired_pembayaran_manual")
	val expired: String?,

	@field:SerializedName("fee")
	val fee: Int?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("jenis")
	val jenis: String?,

	@field:SerializedName("jumlah")
	val jumlah: Int?,

	@field:SerializedName("konfirmasi_count")
	val konfirmasiCount: Int?,

	@field:SerializedName("konfirmasi_fail")
	val konfirmasiFail: Int?,

	@field:SerializedName("konfirmasi_pending")
	val konfirmasiPending: Int?,

	@field:SerializedName("konfirmasi_success")
	val konfirmasiSuccess: Int?,

	@field:SerializedName("list_detailable")
	val listDetailable: List<Detailable>?,

	@field:SerializedName("status")
	val status: String?,

	@field:SerializedName("status_bayar")
	val statusBayar: String?,

	@field:SerializedName("status_review")
	val statusReview: String?,

	@field:SerializedName("total_biaya")
	val totalBiaya: Int?,

	@field:SerializedName("updated_at")
	val updatedAt: String?,

	@field:SerializedName("admin_fee")
	val adminFee: Int?,

	@field:SerializedName("unique_code")
	val uniqueCode: Int?
) {
	/**
	 * Parses expired with the pattern yyyy-MM-dd HH:mm:ss and outputs it as dd MMMM yyyy HH:mm. A
	 * null expired becomes an all-zero timestamp before conversion, and a null from
	 * convertDateDynamic becomes Not Formatted.
	 */
	fun expiredDateConverted(): String {
		return convertDateDynamic(expired ?: "0000-00-00 00:00:00", "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")
			?: "Not Formatted"
	}
}
