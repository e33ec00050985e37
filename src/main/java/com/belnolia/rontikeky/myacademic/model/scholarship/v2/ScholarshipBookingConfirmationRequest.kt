/*
 * Carries the fields of a booking payment confirmation, which Gson writes under the JSON keys
 * named in the annotations.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

/**
 * The ids and biaya are typed String, so they are written as JSON strings, not numbers.
 */
data class ScholarshipBookingConfirmationRequest(
    @SerializedName("an")
    val an: String?,
    @SerializedName("biaya")
    val biaya: String?,
    @SerializedName("foto")
    val foto: String?,
    @SerializedName("id_bank")
    val idBank: String?,
    @SerializedName("id_rekening_admin")
    val idRekeningAdmin: String?,
    @SerializedName("nomor_rekening")
    val nomorRekening: String?
)
