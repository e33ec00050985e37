/*
 * Maps a booking JSON object to Kotlin properties through Gson, with each SerializedName giving
 * the snake_case key that a property reads. Every property is nullable, so a missing key leaves
 * null instead of failing the parse.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

/**
 * Because statusPayment is Any?, Gson picks its runtime type from the JSON value, for example
 * String for text or Double for a number, so callers must check its type before use.
 */
data class BeasiswaBooking(
    @SerializedName("beasiswa")
    val beasiswa: Beasiswa?,
    @SerializedName("created_at")
    val createdAt: CreatedAtScholarship?,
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
    val statusPayment: Any?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("total_biaya")
    val totalBiaya: Int?,
    @SerializedName("user")
    val user: User?
)
