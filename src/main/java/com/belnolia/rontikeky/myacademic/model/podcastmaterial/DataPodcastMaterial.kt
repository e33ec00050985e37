/*
 * Holds one podcast material record as parsed from JSON by Gson, with each property bound through
 * @SerializedName to a snake_case key. Keys missing from the JSON leave the matching property
 * null, which is why every property is nullable. Registration deadline, organizer, category,
 * province and university are nested model objects rather than flat fields.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover all properties, and because they are var,
 * changing one after storing the object in a hash-based collection changes its hash.
 * jumlahPesertaTerdaftar and liked are Strings while the other counts are Int, so callers must
 * convert them before doing arithmetic.
 */
data class DataPodcastMaterial(
    @SerializedName("alamat")
    var alamat: String?,
    @SerializedName("batas_akhir_daftar")
    var batasAkhirDaftar: BatasAkhirDaftar?,
    @SerializedName("biaya")
    var biaya: Int?,
    @SerializedName("booking_success")
    var bookingSuccess: Int?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("deskripsi")
    var deskripsi: String?,
    @SerializedName("event_organizer")
    var eventOrganizer: EventOrganizer?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("jam_akhir")
    var jamAkhir: String?,
    @SerializedName("jam_mulai")
    var jamMulai: String?,
    @SerializedName("jenis")
    var jenis: String?,
    @SerializedName("jenis_topic")
    var jenisTopic: String?,
    @SerializedName("judul")
    var judul: String?,
    @SerializedName("jumlah")
    var jumlah: Int?,
    @SerializedName("jumlah_ots")
    var jumlahOts: Int?,
    @SerializedName("jumlah_peserta_terdaftar")
    var jumlahPesertaTerdaftar: String?,
    @SerializedName("kategori")
    var kategori: Kategori?,
    @SerializedName("liked")
    var liked: String?,
    @SerializedName("liked_total")
    var likedTotal: Int?,
    @SerializedName("lokasi")
    var lokasi: String?,
    @SerializedName("nomor_sertifikasi")
    var nomorSertifikasi: String?,
    @SerializedName("provinsi")
    var provinsi: Provinsi?,
    @SerializedName("short_url")
    var shortUrl: String?,
    @SerializedName("slug")
    var slug: String?,
    @SerializedName("status_aktif")
    var statusAktif: String?,
    @SerializedName("status_daftar")
    var statusDaftar: Int?,
    @SerializedName("tanggal")
    var tanggal: String?,
    @SerializedName("tempat")
    var tempat: String?,
    @SerializedName("universitas")
    var universitas: Universitas?
)
