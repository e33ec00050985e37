/*
 * Holds one checkout record that Gson parses from JSON, with a nested CheckoutListItem under the
 * checkout key. Every property is nullable, so a key that is missing or null in the payload reads
 * as null, and callers must null-check each value.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * The expired property is filled from the JSON key expired_pembayaran_manual, so JSON written or
 * matched against this class must use that key, not the property name.
 */
data class CheckoutResponseList(
    @SerializedName("checkout")
    val checkout: CheckoutListItem?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_acara")
    val idAcara: String?,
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
    val expired: String?
)
