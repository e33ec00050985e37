/*
 * Holds a bank record that Gson fills from JSON through the SerializedName keys; any key absent
 * from the JSON leaves its property null.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class Bank(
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
