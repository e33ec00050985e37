/*
 * Describes, for Gson, a paged JSON reply that lists events tied to a user profile. Gson maps each
 * key named in @SerializedName onto the property beside it. It builds the top-level object first,
 * then one Data per list element, each holding an Acara that nests EventOrganizer, Partner, Foto
 * and BatasAkhirDaftar. Links and Meta carry the paging fields that sit beside the list. These
 * types have only mutable properties and no logic, so callers read them after parsing and must
 * handle null on every nullable property.
 */
package com.belnolia.rontikeky.myacademic.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProfileEventResponse {

    /**
     * Null when the key is missing or null in the JSON; an empty array gives an empty list
     * instead.
     */
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    @SerializedName("links")
    @Expose
    var links: Links? = null

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null

    /**
     * Has no no-arg constructor, so Gson creates it without running this constructor and fills
     * fields by reflection; a key absent from the JSON then leaves an Int field at 0 and acara or
     * statusBayar at null.
     */
    class Data(

        @SerializedName("acara")
        @Expose
        var acara: Acara,

        @SerializedName("konfirmasi_count")
        @Expose
        var konfirmasiCount: Int,
        @SerializedName("konfirmasi_pending")
        @Expose
        var konfirmasiPending: Int,
        @SerializedName("konfirmasi_fail")
        @Expose
        var konfirmasiFail: Int,
        @SerializedName("konfirmasi_success")
        @Expose
        var konfirmasiSuccess: Int,

        @SerializedName("total")
        @Expose
        var total: Int,
        @SerializedName("fee")
        @Expose
        var fee: Int,
        @SerializedName("total_biaya")
        @Expose
        var totalBiaya: Int,
        @SerializedName("status_bayar")
        @Expose
        var statusBayar: String,

        @SerializedName("jumlah")
        @Expose
        var jumlah: Int,

        @SerializedName("id")
        @Expose
        var id: Int

    )

    /**
     * Has an implicit no-arg constructor, so Gson runs these initializers first and a missing key
     * keeps the 0 or null set here.
     */
    class Acara {
        @SerializedName("batas_akhir_daftar")
        @Expose
        var batasAkhirDaftar: BatasAkhirDaftar? = null

        @SerializedName("booking_success")
        @Expose
        var bookingSuccess: Int = 0

        @SerializedName("liked_total")
        @Expose
        var likedTotal: Int = 0

        /**
         * Declared String, so the JSON may send text or a number here, while the Int fields fail
         * to parse on non-numeric text.
         */
        @SerializedName("liked")
        @Expose
        var liked: String? = null

        @SerializedName("jumlah_peserta_terdaftar")
        @Expose
        var jumlahPesertaTerdaftar: String? = null

        /**
         * Typed as the nested Foto with banner and original, because inside this class that name
         * takes precedence over the package-level Foto with original and thumb.
         */
        @SerializedName("foto")
        @Expose
        var foto: Foto? = null

        @SerializedName("short_url")
        @Expose
        var shortUrl: String? = null

        @SerializedName("nomor_sertifikasi")
        @Expose
        var nomorSertifikasi: String? = null

        @SerializedName("slug")
        @Expose
        var slug: String? = null

        @SerializedName("alamat")
        @Expose
        var alamat: String? = null

        @SerializedName("tanggal")
        @Expose
        var tanggal: String? = null

        /**
         * Same JSON key as EventOrganizer.statusAktif but typed String here and Int there, so
         * values from the two are not interchangeable.
         */
        @SerializedName("status_aktif")
        @Expose
        var statusAktif: String? = null

        @SerializedName("jenis")
        @Expose
        var jenis: String? = null

        @SerializedName("status_daftar")
        @Expose
        var statusDaftar: Int = 0

        @SerializedName("jumlah")
        @Expose
        var jumlah: Int = 0

        @SerializedName("biaya")
        @Expose
        var biaya: Int = 0

        @SerializedName("jam_akhir")
        @Expose
        var jamAkhir: String? = null

        @SerializedName("lokasi")
        @Expose
        var lokasi: String? = null

        @SerializedName("jam_mulai")
        @Expose
        var jamMulai: String? = null

        @SerializedName("tempat")
        @Expose
        var tempat: String? = null

        @SerializedName("event_organizer")
        @Expose
        var eventOrganizer: EventOrganizer? = null

        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        @SerializedName("deskripsi")
        @Expose
        var deskripsi: String? = null

        @SerializedName("judul")
        @Expose
        var judul: String? = null

        @SerializedName("id")
        @Expose
        var id: Int = 0
    }

    class EventOrganizer {
        @SerializedName("status_aktif")
        @Expose
        var statusAktif: Int = 0

        @SerializedName("partner")
        @Expose
        var partner: Partner? = null

        @SerializedName("telepon")
        @Expose
        var telepon: String? = null

        @SerializedName("id")
        @Expose
        var id: Int = 0
    }

    class Partner {
        @SerializedName("nama")
        @Expose
        var nama: String? = null

        @SerializedName("telepon")
        @Expose
        var telepon: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("id")
        @Expose
        var id: Int = 0

        @SerializedName("website")
        @Expose
        var website: String? = null
    }

    /**
     * Shadows the package-level Foto within this class; code outside must name it
     * UserProfileEventResponse.Foto to get these fields.
     */
    class Foto {
        @SerializedName("banner")
        @Expose
        var banner: String? = null

        @SerializedName("original")
        @Expose
        var original: String? = null
    }

    class BatasAkhirDaftar {
        @SerializedName("jam")
        @Expose
        var jam: String? = null

        @SerializedName("tanggal")
        @Expose
        var tanggal: String? = null
    }

    /**
     * Each page URL is null when its key is absent or null in the reply.
     */
    class Links {
        @SerializedName("prev")
        @Expose
        var prev: String? = null

        @SerializedName("next")
        @Expose
        var next: String? = null

        @SerializedName("last")
        @Expose
        var last: String? = null

        @SerializedName("first")
        @Expose
        var first: String? = null
    }

    /**
     * Every Int here reads 0 when its key is absent, so a zero lastPage or total looks the same as
     * a missing key.
     */
    class Meta {
        @SerializedName("path")
        @Expose
        var path: String? = null

        @SerializedName("last_page")
        @Expose
        var lastPage: Int = 0

        @SerializedName("per_page")
        @Expose
        var perPage: Int = 0

        @SerializedName("to")
        @Expose
        var to: Int = 0

        @SerializedName("total")
        @Expose
        var total: Int = 0

        @SerializedName("from")
        @Expose
        var from: Int = 0

        @SerializedName("current_page")
        @Expose
        var currentPage: Int = 0

    }

}
