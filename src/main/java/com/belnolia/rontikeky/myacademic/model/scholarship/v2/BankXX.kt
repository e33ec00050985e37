/*
 * Mirrors Bank key for key, so the same JSON object can be parsed into either type, and every
 * property is nullable.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class BankXX(
    @SerializedName("active")
    val active: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("nama")
    val nama: String?
)
