/*
 * Gson fills this partner record from JSON, reading the nested created_at object into CreatedAt
 * and the foto object into Foto, and EventOrganizer holds it.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class Partner(
    @field:SerializedName("created_at")
    var createdAt: CreatedAt?,

    @field:SerializedName("email")
    var email: String?,

    @field:SerializedName("foto")
    var foto: Foto?,

    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("nama")
    var nama: String?,

    @field:SerializedName("telepon")
    var telepon: String?,

    @field:SerializedName("website")
    var website: String?
)
