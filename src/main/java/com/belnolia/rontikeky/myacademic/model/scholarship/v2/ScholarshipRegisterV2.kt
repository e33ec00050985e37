/*
 * Gson reads the same three keys as ScholarshipRegister into BeasiswaBookingRegister and
 * PesertaRegister instead; every field stays nullable.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class ScholarshipRegisterV2(
    @SerializedName("beasiswa_booking")
    val beasiswaBooking: BeasiswaBookingRegister?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("peserta")
    val peserta: PesertaRegister?
)
