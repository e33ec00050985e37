/*
 * Holds one cart entry as Gson decodes it from JSON, with each property bound to a snake_case key
 * through @SerializedName. Every property is nullable, so a key the payload omits comes through as
 * null, and callers must check before using it. The "additional" key fills a nested list of
 * Additional objects.
 */
package com.belnolia.rontikeky.data.payment.cart

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.ticket.Additional

/**
 * Gson matches JSON keys by the annotation strings, not by the property names. So renaming a
 * Kotlin property leaves decoding unchanged, while editing an annotation changes which key is
 * read. As a data class, equals and copy cover every listed property, the additional list
 * included.
 */
data class Cartable(
    @SerializedName("batas_akhir_daftar")
    val batasAkhirDaftar: String?,
    @SerializedName("biaya")
    val biaya: Int?,
    @SerializedName("desc_status")
    val descStatus: String?,
    @SerializedName("deskripsi")
    val deskripsi: String?,
    @SerializedName("has_additional")
    val hasAdditional: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("in_cart")
    val inCart: Boolean?,
    @SerializedName("jam_akhir")
    val jamAkhir: String?,
    @SerializedName("jam_mulai")
    val jamMulai: String?,
    @SerializedName("jenis")
    val jenis: String?,
    @SerializedName("jenis_topic")
    val jenisTopic: String?,
    @SerializedName("judul")
    val judul: String?,
    @SerializedName("jumlah")
    val jumlah: Int?,
    @SerializedName("jumlah_ots")
    val jumlahOts: Int?,
    @SerializedName("jumlah_peserta_terdaftar")
    val jumlahPesertaTerdaftar: Int?,
    @SerializedName("jumlah_peserta_terdaftar_cart")
    val jumlahPesertaTerdaftarCart: Int?,
    @SerializedName("lokasi")
    val lokasi: String?,
    @SerializedName("organize")
    val organize: String?,
    @SerializedName("passed")
    val passed: String?,
    @SerializedName("short_url")
    val shortUrl: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("status_daftar")
    val statusDaftar: Boolean?,
    @SerializedName("status_pembayaran")
    val statusPembayaran: String?,
    @SerializedName("tanggal")
    val tanggal: String?,
    @SerializedName("tempat")
    val tempat: String?,
    @SerializedName("additional")
    val addtionals: List<Additional>?,
)
