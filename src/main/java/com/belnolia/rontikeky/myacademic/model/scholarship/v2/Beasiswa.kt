/*
 * Holds one Beasiswa entry that Gson builds from JSON, mapping snake_case keys such as
 * batas_akhir_daftar onto camelCase properties through SerializedName, with nested Foto and
 * Partner objects parsed the same way.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.scholarship.Partner

/**
 * Every property is nullable, so a missing or JSON-null key yields null rather than an error;
 * batasAkhirDaftar, tanggal, jamMulai and jamAkhir stay raw strings with no format enforced here,
 * so callers must null-check and parse them.
 */
data class Beasiswa(
    @SerializedName("alamat")
    val alamat: String?,
    @SerializedName("batas_akhir_daftar")
    val batasAkhirDaftar: String?,
    @SerializedName("biaya")
    val biaya: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deskripsi")
    val deskripsi: String?,
    @SerializedName("foto")
    val foto: Foto?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jam_akhir")
    val jamAkhir: String?,
    @SerializedName("jam_mulai")
    val jamMulai: String?,
    @SerializedName("judul")
    val judul: String?,
    @SerializedName("jumlah")
    val jumlah: Int?,
    @SerializedName("jumlah_peserta_terdaftar")
    val jumlahPesertaTerdaftar: Int?,
    @SerializedName("kategori_ujian")
    val kategoriUjian: String?,
    @SerializedName("lokasi")
    val lokasi: String?,
    @SerializedName("partner")
    val partner: Partner?,
    @SerializedName("persyaratan")
    val persyaratan: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("status_booking")
    val statusBooking: Boolean?,
    @SerializedName("status_daftar")
    val statusDaftar: Int?,
    @SerializedName("tanggal")
    val tanggal: String?,
    @SerializedName("tempat")
    val tempat: String?
)
