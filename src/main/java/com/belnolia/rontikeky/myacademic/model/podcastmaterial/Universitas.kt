/*
 * Holds one university record read by Gson, which maps each snake_case JSON key onto its property;
 * every property is nullable and mutable, so missing keys leave null.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class Universitas(
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("id_provinsi")
    var idProvinsi: Int?,
    @SerializedName("kategori")
    var kategori: String?,
    @SerializedName("kode")
    var kode: String?,
    @SerializedName("nama")
    var nama: String?,
    @SerializedName("updated_at")
    var updatedAt: String?
)
