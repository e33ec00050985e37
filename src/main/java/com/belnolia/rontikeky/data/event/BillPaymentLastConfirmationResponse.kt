/*
 * Gson maps each JSON key named in @SerializedName onto a bill payment confirmation field; all are
 * nullable, so absent keys come through as null.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class BillPaymentLastConfirmationResponse(
    @SerializedName("an")
    val an: String?,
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
