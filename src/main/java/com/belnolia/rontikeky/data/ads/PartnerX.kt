/*
 * Same JSON keys as Partner, but created_at and foto bind to CreatedAtX and FotoXX instead.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

/**
 * All seven properties are nullable, so absent keys leave null.
 */
data class PartnerX(
    @SerializedName("created_at")
    val createdAt: CreatedAtX?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoXX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("website")
    val website: String?
)
