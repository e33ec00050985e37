/*
 * Gson fills these fields from the annotated JSON keys; any missing key leaves its field null.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class DataBillPaymentEvent(
    @SerializedName("acara")
    val acara: Acara?,

    @SerializedName("bookingAcara")
    val bookingAcara: BookingAcara?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("user")
    val user: User?
)
