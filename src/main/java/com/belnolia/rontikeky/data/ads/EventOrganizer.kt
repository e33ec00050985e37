/*
 * Gson fills an organizer record: id, nested Partner, statusAktif integer and telepon string, each
 * nullable.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class EventOrganizer(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("partner")
    val partner: Partner?,
    @SerializedName("status_aktif")
    val statusAktif: Int?,
    @SerializedName("telepon")
    val telepon: String?
)
