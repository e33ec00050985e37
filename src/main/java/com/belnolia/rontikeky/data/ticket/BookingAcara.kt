/*
 * Gson model of one booking read from JSON, carrying status fields, fee and cost totals,
 * konfirmasi counters and a nested Acara. Every property is nullable, so a missing key leaves null
 * and readers must null-check. @SerializedName on the fields fixes each JSON key, so renaming a
 * Kotlin property does not change which key it reads.
 */
package com.belnolia.rontikeky.data.ticket

import com.google.gson.annotations.SerializedName

/**
 * idAcara is typed String while id and idUser are Int, so matching it against Int ids needs a
 * conversion. The property expired reads the expired_pembayaran_manual key.
 */
data class BookingAcara(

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

    @field:SerializedName("id_acara")
    val idAcara: String?,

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

    @field:SerializedName("acara")
    val acara: Acara?
)
