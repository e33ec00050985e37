/*
 * Gson maps one payment-history JSON object here, including nested Bank and BeasiswaBooking
 * objects. Every field is nullable, so a missing key leaves null.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

/**
 * biaya and status are kept as raw strings rather than numbers or enums.
 */
data class DataPaymentHistory(
    @SerializedName("an")
    val an: String?,
    @SerializedName("bank")
    val bank: Bank?,
    @SerializedName("beasiswa_booking")
    val beasiswaBooking: BeasiswaBooking?,
    @SerializedName("biaya")
    val biaya: String?,
    @SerializedName("foto")
    val foto: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nomor_rekening")
    val nomorRekening: String?,
    @SerializedName("note_admin")
    val noteAdmin: String?,
    @SerializedName("status")
    val status: String?
)
