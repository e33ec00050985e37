/*
 * Gson fills this booking-detail record from JSON, and every field is nullable, so a missing key
 * leaves null instead of failing. The "detailable" object is read as AcaraPaymentBooking,
 * alongside its id and type string.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class DetailBooking(
    @SerializedName("detailable")
    val detailable: AcaraPaymentBooking?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("detailable_id")
    val detailableId: Int?,
    @SerializedName("id_booking_acara")
    val idBookingAcara: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("is_expired")
    val isExpired: Boolean?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("detailable_type")
    val detailableType: String?
)
