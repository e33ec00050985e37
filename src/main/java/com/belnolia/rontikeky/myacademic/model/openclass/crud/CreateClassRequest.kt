/*
 * Holds the fields of a class to be created, and Gson renames each one by @SerializedName to its
 * snake_case JSON key when it serializes the request. Every property is a nullable String, so
 * numeric-looking values such as lat, lng and jumlah are sent as JSON strings.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.crud

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, any property left null is dropped from the output.
 */
data class CreateClassRequest(
    @SerializedName("banner_url") val bannerUrl: String?,
    @SerializedName("batas_akhir_daftar") val batasAkhirDaftar: String?,
    @SerializedName("biaya") val biaya: String?,
    @SerializedName("deskripsi") val deskripsi: String?,
    @SerializedName("id_provinsi") val idProvinsi: String?,
    @SerializedName("id_kategori") val idKategori: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("jam_akhir") val jamAkhir: String?,
    @SerializedName("jam_mulai") val jamMulai: String?,
    @SerializedName("judul") val judul: String?,
    @SerializedName("jumlah") val jumlah: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("tanggal") val tanggal: String?,
    @SerializedName("tempat") val tempat: String?,
    @SerializedName("alamat") val alamat: String?
)
