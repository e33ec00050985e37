/*
 * Gson fills this holder from an error response, mapping each snake_case key (for example
 * "telepon" to phone) onto a list of message strings for that field. A key missing from the JSON
 * leaves its property null. Only the first seven properties carry @Expose, which matters only when
 * the Gson instance excludes fields lacking that annotation.
 */
package com.belnolia.rontikeky.myacademic.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson can leave any of these 24 lists null, so each must be null-checked before reading; a body
 * holding only "email" gives a one-item email list and 23 nulls.
 */
data class Errors(
    @Expose
    @SerializedName("email")
    val email: List<String>?,
    @Expose
    @SerializedName("telepon")
    val phone: List<String>?,
    @Expose
    @SerializedName("jenis_kelamin")
    val jenisKelamin: List<String>?,
    @Expose
    @SerializedName("website")
    val website: List<String>?,
    @Expose
    @SerializedName("biodata")
    val biodata: List<String>?,
    @Expose
    @SerializedName("nama")
    val nama: List<String>?,
    @Expose
    @SerializedName("cv")
    val cv: List<String>?,
    @SerializedName("alamat")
    val alamat: List<String>?,
    @SerializedName("batas_akhir_daftar")
    val batasAkhirDaftar: List<String>?,
    @SerializedName("biaya")
    val biaya: List<String>?,
    @SerializedName("deskripsi")
    val deskripsi: List<String>?,
    @SerializedName("foto")
    val foto: List<String>?,
    @SerializedName("id_kategori")
    val idKategori: List<String>?,
    @SerializedName("id_provinsi")
    val idProvinsi: List<String>?,
    @SerializedName("jam_akhir")
    val jamAkhir: List<String>?,
    @SerializedName("jam_mulai")
    val jamMulai: List<String>?,
    @SerializedName("jenis")
    val jenis: List<String>?,
    @SerializedName("judul")
    val judul: List<String>?,
    @SerializedName("jumlah")
    val jumlah: List<String>?,
    @SerializedName("lokasi")
    val lokasi: List<String>?,
    @SerializedName("tanggal")
    val tanggal: List<String>?,
    @SerializedName("tempat")
    val tempat: List<String>?,

    @SerializedName("invitation_code")
    val invitationCode: List<String>?,

    @SerializedName("id_profession")
    val idProfession: List<String>?
)
