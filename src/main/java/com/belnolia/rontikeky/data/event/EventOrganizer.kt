/*
 * Gson-mapped record whose JSON key status_aktif feeds statusAktif; every field is nullable, so
 * missing keys stay null.
 */
package com.belnolia.rontikeky.data.event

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
