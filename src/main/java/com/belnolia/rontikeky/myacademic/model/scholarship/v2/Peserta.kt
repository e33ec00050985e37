/*
 * Holds one participant entry that Gson maps from snake_case JSON keys, tying a user, a
 * scholarship and a booking together through numeric ids.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

/**
 * Timestamps and both status values are kept as raw strings with no parsing here, and any field
 * may be null when its key is missing from the JSON.
 */
data class Peserta(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_beasiswa")
    val idBeasiswa: Int?,
    @SerializedName("id_beasiswa_booking")
    val idBeasiswaBooking: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("status_absensi")
    val statusAbsensi: String?,
    @SerializedName("status_peserta")
    val statusPeserta: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
