/*
 * Holds the university object nested in ProfileResponse, using the same JSON keys as Universitas.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

/**
 * Here id is a String, while Universitas uses Int, so comparing ids across the two needs a
 * conversion, and every field stays null when its key is absent.
 */
data class UniversitasUser(
    @SerializedName("banner_img")
    val bannerImg: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("id")
    val id: String?,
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
