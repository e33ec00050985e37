/*
 * Holds one open-class record as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName. Every property is nullable, so a key missing from the
 * payload leaves that property null instead of failing the parse.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.crud

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.User

/**
 * Only id and id_user are typed as Int. Dates, times, fee, quantity and the lat/lng coordinates
 * stay as raw strings, so callers must parse them. The nested "user" object maps to User.
 */
data class OpenClass(
    @SerializedName("banner_url") val bannerUrl: String?,
    @SerializedName("batas_akhir_daftar") val batasAkhirDaftar: String?,
    @SerializedName("biaya") val biaya: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("deskripsi") val deskripsi: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("id_provinsi") val idProvinsi: String?,
    @SerializedName("id_user") val idUser: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("jam_akhir") val jamAkhir: String?,
    @SerializedName("jam_mulai") val jamMulai: String?,
    @SerializedName("judul") val judul: String?,
    @SerializedName("jumlah") val jumlah: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("nomor_sertifikasi") val nomorSertifikasi: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("tanggal") val tanggal: String?,
    @SerializedName("tempat") val tempat: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user") val user: User?
)
