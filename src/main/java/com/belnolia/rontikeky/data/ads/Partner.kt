/*
 * Gson maps a JSON partner object onto this class, and every property is nullable, so a missing
 * key leaves null.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

/**
 * The nested created_at and foto objects deserialize into CreatedAt and Foto.
 */
data class Partner(
    @SerializedName("created_at")
    val createdAt: CreatedAt?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: Foto?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("website")
    val website: String?
)
