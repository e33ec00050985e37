/*
 * Gson fills this from JSON; the key nama maps to the property name, and created_at and updated_at
 * stay unparsed strings.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class TypePageAdvertisement(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val name: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
