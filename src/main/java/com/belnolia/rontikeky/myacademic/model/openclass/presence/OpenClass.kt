/*
 * Gson maps one open-class JSON record onto this immutable data class, with each property tied to
 * its snake_case key by @SerializedName. No conversion happens here. Dates, times and status stay
 * raw strings. Coordinates are Double, and counts, fees and IDs are Int. Every property is
 * nullable, so an absent or null key reads as null.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.presence

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves the JSON format unchanged. Editing an annotation string
 * changes which key is read, and that key then reads as null if the server sends no match.
 */
data class OpenClass(


    @SerializedName("alamat")
	val alamat: String?,

    @SerializedName("banner_url")
	val bannerUrl: String?,

    @SerializedName("batas_akhir_daftar")
	val batasAkhirDaftar: String?,

    @SerializedName("biaya")
	val biaya: Int?,

    @SerializedName("created_at")
	val createdAt: String?,

    @SerializedName("deskripsi")
	val deskripsi: String?,

    @SerializedName("id")
	val id: Int?,

    @SerializedName("id_kategori")
	val idKategori: Int?,

    @SerializedName("id_provinsi")
	val idProvinsi: Int?,

    @SerializedName("id_user")
	val idUser: Int?,

    @SerializedName("image_url")
	val imageUrl: String?,

    @SerializedName("jam_akhir")
	val jamAkhir: String?,

    @SerializedName("jam_mulai")
	val jamMulai: String?,

    @SerializedName("judul")
	val judul: String?,

    @SerializedName("jumlah")
	val jumlah: Int?,

    @SerializedName("lat")
	val lat: Double?,

    @SerializedName("liked")
	val liked: Int?,

    @SerializedName("lng")
	val lng: Double?,

    @SerializedName("nomor_sertifikasi")
	val nomorSertifikasi: String?,

    @SerializedName("short_url")
	val shortUrl: String?,

    @SerializedName("slug")
	val slug: String?,

    @SerializedName("status_aktif")
	val statusAktif: String?,

    @SerializedName("tanggal")
	val tanggal: String?,

    @SerializedName("tempat")
	val tempat: String?,

    @SerializedName("updated_at")
	val updatedAt: String?
)
