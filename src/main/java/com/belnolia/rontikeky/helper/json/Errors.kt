/*
 * Gson model of per-field validation errors, keyed by the API's form field names, where each
 * property holds that field's list of messages or null when the body has no such key.
 */
package com.belnolia.rontikeky.helper.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Errors(

    @field:SerializedName("email")
    @field:Expose
    val email: List<String>?,

    @field:SerializedName("telepon")
    @field:Expose
    val phone: List<String>?,

    @field:SerializedName("jenis_kelamin")
    @field:Expose
    val jenisKelamin: List<String>?,

    @field:SerializedName("website")
    @field:Expose
    val website: List<String>?,

    @field:SerializedName("biodata")
    @field:Expose
    val biodata: List<String>?,

    @field:SerializedName("nama")
    @field:Expose
    val nama: List<String>?,

    @field:SerializedName("cv")
    @field:Expose
    val cv: List<String>?,

    @field:SerializedName("alamat")
    val alamat: List<String>?,

    @field:SerializedName("batas_akhir_daftar")
    val batasAkhirDaftar: List<String>?,

    @field:SerializedName("biaya")
    val biaya: List<String>?,

    @field:SerializedName("deskripsi")
    val deskripsi: List<String>?,

    @field:SerializedName("foto")
    val foto: List<String>?,

    @field:SerializedName("id_kategori")
    val idKategori: List<String>?,

    @field:SerializedName("id_provinsi")
    val idProvinsi: List<String>?,

    @field:SerializedName("jam_akhir")
    val jamAkhir: List<String>?,

    @field:SerializedName("jam_mulai")
    val jamMulai: List<String>?,

    @field:SerializedName("jenis")
    val jenis: List<String>?,

    @field:SerializedName("judul")
    val judul: List<String>?,

    @field:SerializedName("jumlah")
    val jumlah: List<String>?,

    @field:SerializedName("lokasi")
    val lokasi: List<String>?,

    @field:SerializedName("tanggal")
    val tanggal: List<String>?,

    @field:SerializedName("tempat")
    val tempat: List<String>?,

    @field:SerializedName("invitation_code")
    val invitationCode: List<String>?

)
