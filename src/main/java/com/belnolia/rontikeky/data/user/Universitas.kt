/*
 * Decodes a university record from JSON, with both timestamps kept as raw strings.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

/**
 * Here id is an Int, while UniversitasUser types it as String, so the two classes cannot be
 * swapped.
 */
data class Universitas(
    @SerializedName("banner_img")
    val bannerImg: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_provinsi")
    val idProvinsi: Int?,
    @SerializedName("kategori")
    val kategori: String?,
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
