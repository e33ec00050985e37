/*
 * Gson fills this organizer record from JSON, and its partner key holds a nested object that is
 * read into Partner.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class EventOrganizer(
    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("partner")
    var partner: Partner?,

    @field:SerializedName("status_aktif")
    var statusAktif: Int?,

    @field:SerializedName("telepon")
    var telepon: String?
)
