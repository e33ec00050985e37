/*
 * Wraps a booking confirmation reply: a message string, plus a Konfirmasi that reuses the type
 * nested in ConfirmationBookingResponse.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse.Konfirmasi

data class ScholarshipBookingConfirmationResponse(
    @SerializedName("konfirmasi")
    val konfirmasi: Konfirmasi?,
    @SerializedName("message")
    val message: String?
)
