/*
 * Holds one booking record that Gson fills from the JSON keys named in @SerializedName, and
 * renders its manual-payment expiry for display through convertDateDynamic.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class BookingAcara(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_acara")
    val idAcara: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("jenis")
    val jenis: String?,
    @SerializedName("jumlah")
    val jumlah: Int?,
    @SerializedName("konfirmasi_count")
    val konfirmasiCount: Int?,
    @SerializedName("konfirmasi_fail")
    val konfirmasiFail: Int?,
    @SerializedName("konfirmasi_pending")
    val konfirmasiPending: Int?,
    @SerializedName("konfirmasi_success")
    val konfirmasiSuccess: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_bayar")
    val statusBayar: String?,
    @SerializedName("status_review")
    val statusReview: String?,
    @SerializedName("total_biaya")
    val totalBiaya: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("expired_pembayaran_manual")
    val expiredAt: String
){
    /**
     * Parses text like year-month-day hour:minute:second and returns day, full Indonesian month
     * name, year and hour:minute; unparseable text gives "Not Formatted".
     */
    fun expiredDateConverted(): String {
        val raw: String? = expiredAt
        // expiredAt is typed non-null, but Gson can leave it null when the key is missing, so this
        // guard returns the fallback.
        if (raw == null) return "Not Formatted"
        return convertDateDynamic(raw,"yyyy-MM-dd HH:mm:ss","dd MMMM yyyy HH:mm") ?: "Not Formatted"
    }
}
