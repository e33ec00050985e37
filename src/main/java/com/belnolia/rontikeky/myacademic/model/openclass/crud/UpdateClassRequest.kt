/*
 * Carries the fields sent when updating an open class, using the same snake_case JSON keys as
 * OpenClass.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.crud

import com.google.gson.annotations.SerializedName

/**
 * Unlike OpenClass, it adds id_kategori and alamat and leaves out the schedule, fee and id fields.
 */
data class UpdateClassRequest(
    @SerializedName("banner_url") val bannerUrl: String?,
    @SerializedName("deskripsi") val deskripsi: String?,
    @SerializedName("id_provinsi") val idProvinsi: String?,
    @SerializedName("id_kategori") val idKategori: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("judul") val judul: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("tempat") val tempat: String?,
    @SerializedName("alamat") val alamat: String?
)
