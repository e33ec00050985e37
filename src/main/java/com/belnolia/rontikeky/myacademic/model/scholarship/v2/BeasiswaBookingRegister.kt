/*
 * Maps a booking JSON object into nullable Gson-filled properties with the same keys as
 * BeasiswaBooking, but reads the beasiswa, created_at and user keys into BeasiswaList, CreatedAtX
 * and UserBeasiswa.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

/**
 * Unlike BeasiswaBooking, status_payment is read as String?, so Gson turns a JSON number there
 * into its text, while a JSON object makes the parse fail.
 */
data class BeasiswaBookingRegister(
    @SerializedName("beasiswa")
    val beasiswa: BeasiswaList?,
    @SerializedName("created_at")
    val createdAt: CreatedAtX?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jenis_payment")
    val jenisPayment: String?,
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
    @SerializedName("status_bayar")
    val statusBayar: String?,
    @SerializedName("status_payment")
    val statusPayment: String?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("total_biaya")
    val totalBiaya: Int?,
    @SerializedName("user")
    val user: UserBeasiswa?
)
