/*
 * Gson fills this from a response with beasiswa_booking, message and peserta keys; any missing key
 * leaves its field null.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class ScholarshipRegister(
    @SerializedName("beasiswa_booking")
    val beasiswaBooking: BeasiswaBooking?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("peserta")
    val peserta: Peserta?
)
