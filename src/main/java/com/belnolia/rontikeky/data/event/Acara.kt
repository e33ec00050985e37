/*
 * Holds one event record as Gson parses it from JSON. Each property is bound to a snake_case key
 * through @SerializedName, and nested objects hold the registration deadline, organizer, photo and
 * university. Every property is nullable, so a key missing from the payload yields null, and
 * callers must null-check each value before use.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class Acara(
    @SerializedName("alamat") val alamat: String?,
    @SerializedName("batas_akhir_daftar") val batasAkhirDaftar: BatasAkhirDaftar?,
    @SerializedName("biaya") val biaya: Int?,
    @SerializedName("booking_success") val bookingSuccess: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("deskripsi") val deskripsi: String?,
    @SerializedName("event_organizer") val eventOrganizer: EventOrganizer?,
    @SerializedName("foto") val foto: FotoX?,
    @SerializedName("id") val id: Int?,
    @SerializedName("in_cart") val inCart: Boolean?,
    @SerializedName("jam_akhir") val jamAkhir: String?,
    @SerializedName("jam_mulai") val jamMulai: String?,
    @SerializedName("jenis") val jenis: String?,
    @SerializedName("jenis_topic") val jenisTopic: String?,
    @SerializedName("judul") val judul: String?,
    @SerializedName("jumlah") val jumlah: Int?,
    @SerializedName("jumlah_ots") val jumlahOts: Int?,
    @SerializedName("jumlah_peserta_terdaftar") val jumlahPesertaTerdaftar: String?,
    @SerializedName("liked") val liked: Boolean?,
    @SerializedName("liked_total") val likedTotal: Int?,
    @SerializedName("lokasi") val lokasi: String?,
    @SerializedName("nomor_sertifikasi") val nomorSertifikasi: String?,
    @SerializedName("organize") val organize: String?,
    @SerializedName("passed") val passed: String?,
    @SerializedName("short_url") val shortUrl: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("status_aktif") val statusAktif: String?,
    @SerializedName("status_daftar") val statusDaftar: Int?,
    @SerializedName("tanggal") val tanggal: String?,
    @SerializedName("tempat") val tempat: String?,
    @SerializedName("universitas") val universitas: Universitas?,
    @SerializedName("up_sertifikat") val upSertifikat: Boolean?
)
