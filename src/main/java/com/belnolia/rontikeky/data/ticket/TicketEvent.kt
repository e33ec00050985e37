package com.belnolia.rontikeky.data.ticket

import com.belnolia.rontikeky.myacademic.model.ticket.DetailBooking
import com.google.gson.annotations.SerializedName

/**
 * One ticket of the user. Newer tickets carry detailBooking; older ones only bookingAcara.
 */
data class TicketEvent(
    @field:SerializedName("booking_acara")
    val bookingAcara: BookingAcara?,

    @field:SerializedName("detail_booking")
    val detailBooking: DetailBooking?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("id_booking_acara")
    val idBookingAcara: Int?,

    @field:SerializedName("status_absensi_v2")
    val statusAbsensiV2: String?,

    @field:SerializedName("status_absensi_v2_message")
    val statusAbsensiMessage: String?
)
