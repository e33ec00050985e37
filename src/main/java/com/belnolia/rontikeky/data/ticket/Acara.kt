/*
 * Holds one event record decoded from JSON by Gson and passed between Android components as a
 * Parcelable. Each property is bound to a snake_case JSON key through @SerializedName, so a Kotlin
 * property can be renamed without changing what is read, while editing an annotation string
 * changes which key fills it. The kotlinx Parcelize plugin generates the parcel writing and
 * reading code from the constructor properties, so the class carries no logic of its own.
 */
package com.belnolia.rontikeky.data.ticket

import android.os.Parcelable
import com.belnolia.rontikeky.data.event.Kategori
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the properties in constructor order and reads them back in that same order, so
 * adding, removing or reordering parameters changes the parcel layout for both sides together.
 * kategori is the only non-null property and holds a nested Kategori, which must itself be a type
 * Parcelize can write. Dates, times and several status flags stay raw strings here with no parsing
 * or checks, while counts and a few flags are typed Int or Boolean, so Gson converts those values
 * when it decodes them.
 */
@Parcelize
data class Acara(
            @SerializedName("alamat")
            val alamat: String?,
            @SerializedName("batas_akhir_daftar")
            val batasAkhirDaftar: String?,
            @SerializedName("biaya")
            val biaya: Int?,
            @SerializedName("booking_success")
            val bookingSuccess: Int?,
            @SerializedName("created_at")
            val createdAt: String?,
            @SerializedName("desc_status")
            val descStatus: String?,
            @SerializedName("deskripsi")
            val deskripsi: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("id_event_organizer")
            val idEventOrganizer: Int?,
            @SerializedName("id_kategori")
            val idKategori: Int?,
            @SerializedName("id_provinsi")
            val idProvinsi: Int?,
            @SerializedName("id_universitas")
            val idUniversitas: String?,
            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("in_cart")
            val inCart: Boolean?,
            @SerializedName("is_publish")
            val isPublish: String?,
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
            val jumlahPesertaTerdaftar: String?,
            @SerializedName("liked")
            val liked: Boolean?,
            @SerializedName("liked_total")
            val likedTotal: Int?,
            @SerializedName("lokasi")
            val lokasi: String?,
            @SerializedName("nomor_sertifikasi")
            val nomorSertifikasi: String?,
            @SerializedName("organize")
            val organize: String?,
            @SerializedName("passed")
            val passed: String?,
            @SerializedName("short_url")
            val shortUrl: String?,
            @SerializedName("sisa_ots")
            val sisaOts: Int?,
            @SerializedName("slug")
            val slug: String?,
            @SerializedName("status_aktif")
            val statusAktif: String?,
            @SerializedName("status_daftar")
            val statusDaftar: Boolean?,
            @SerializedName("tanggal")
            val tanggal: String?,
            @SerializedName("tempat")
            val tempat: String?,
            @SerializedName("up_sertifikat")
            val upSertifikat: Boolean?,
            @SerializedName("updated_at")
            val updatedAt: String?,
            @SerializedName("kategori")
            val kategori: Kategori
    ) : Parcelable {
}
