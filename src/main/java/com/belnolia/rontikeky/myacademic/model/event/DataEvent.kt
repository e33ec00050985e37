/*
 * Defines an event record that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. The secondary constructor rebuilds an instance by reading values back in
 * exactly the order writeToParcel writes them. Nullable Ints and nested Parcelable objects go
 * through the Parcel behind a 0/1 presence flag, while Strings are written directly. The CREATOR
 * companion ties the two directions together for the Parcel machinery.
 */
package com.belnolia.rontikeky.myacademic.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.booking.Provinsi
import com.belnolia.rontikeky.myacademic.model.scholarship.FotoUser

data class DataEvent(

    @field:SerializedName("alamat")
    val alamat: String?,

    @field:SerializedName("batas_akhir_daftar")
    val batasAkhirDaftar: BatasAkhirDaftar?,

    @field:SerializedName("biaya")
    val biaya: Int?,

    @field:SerializedName("booking_success")
    val bookingSuccess: Int?,

    @field:SerializedName("created_at")
    val createdAt: String?,

    @field:SerializedName("deskripsi")
    val deskripsi: String?,

    @field:SerializedName("event_organizer")
    val eventOrganizer: EventOrganizer?,

    @field:SerializedName("foto")
    val foto: FotoUser?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("jam_akhir")
    val jamAkhir: String?,

    @field:SerializedName("jam_mulai")
    val jamMulai: String?,

    @field:SerializedName("jenis")
    val jenis: String?,

    @field:SerializedName("jenis_topic")
    val jenisTopic: String?,

    @field:SerializedName("judul")
    val judul: String?,

    @field:SerializedName("jumlah")
    val jumlah: Int?,

    @field:SerializedName("jumlah_booking")
    val jumlahBooking: Int?,

    @field:SerializedName("jumlah_booking_pending")
    val jumlahBookingPending: Int?,

    @field:SerializedName("jumlah_ots")
    val jumlahOts: Int?,

    @field:SerializedName("jumlah_peserta_terdaftar_cart")
    val jumlahPesertaTerdaftar: String?,

    @field:SerializedName("kategori")
    val kategori: Kategori?,

    @field:SerializedName("liked")
    var liked: String?,

    @field:SerializedName("liked_total")
    val likedTotal: Int?,

    @field:SerializedName("lokasi")
    val lokasi: String?,

    @field:SerializedName("nomor_sertifikasi")
    val nomorSertifikasi: String?,

    @field:SerializedName("provinsi")
    val provinsi: Provinsi?,

    @field:SerializedName("short_url")
    val shortUrl: String?,

    @field:SerializedName("slug")
    val slug: String?,

    @field:SerializedName("status_aktif")
    val statusAktif: String?,

    @field:SerializedName("status_daftar")
    val statusDaftar: Int?,

    @field:SerializedName("tanggal")
    val tanggal: String?,

    @field:SerializedName("tempat")
    val tempat: String?,

    @field:SerializedName("universitas")
    val universitas: Universitas?,

    @field:SerializedName("organize")
    val organize: String?,

    @field:SerializedName("in_cart")
    val inCart: String?,

    @field:SerializedName("status_pembayaran")
    val paymentStatus: String?,

    @field:SerializedName("is_booking")
    val isBooking: String?

) : Parcelable {

    // Reads one value per constructor argument, strictly in declaration order. For a nullable Int
    // or nested object it first reads the presence flag. A flag of 0 yields null and consumes
    // nothing more. Otherwise the value follows immediately. Nested objects are built by calling
    // their CREATOR.createFromParcel inline rather than through readParcelable, because
    // writeToParcel stores them without a class name. The universitas argument uses a let instead
    // of an if, but follows the same 0/1 rule.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else BatasAkhirDaftar.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EventOrganizer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FotoUser.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Kategori.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Provinsi.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) Universitas.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Must mirror the Parcel constructor field for field. A single skipped or extra write shifts
    // every later read and yields wrong values or a read failure.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alamat)
        // A nested object gets a 0 flag when absent. When present it gets a 1 flag, and its own
        // fields are written inline into the same Parcel.
        if (batasAkhirDaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Kotlin smart-casts batasAkhirDaftar to non-null inside this branch only because it
            // is a val. The same holds for the other nullable vals handled this way below.
            batasAkhirDaftar.writeToParcel(parcel, flags)
        }
        // Worked example: biaya = 50000 writes the Ints 1 and then 50000, while biaya = null
        // writes only 0. In the null case the reader sees 0, stops, and reads the following flag
        // as bookingSuccess.
        if (biaya == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(biaya)
        }
        if (bookingSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingSuccess)
        }
        // writeString accepts null and readString returns it, so String properties need no
        // presence flag.
        parcel.writeString(createdAt)
        parcel.writeString(deskripsi)
        if (eventOrganizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventOrganizer.writeToParcel(parcel, flags)
        }
        if (foto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            foto.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(jamAkhir)
        parcel.writeString(jamMulai)
        parcel.writeString(jenis)
        parcel.writeString(jenisTopic)
        parcel.writeString(judul)
        if (jumlah == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlah)
        }
        if (jumlahBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahBooking)
        }
        if (jumlahBookingPending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahBookingPending)
        }
        if (jumlahOts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahOts)
        }
        parcel.writeString(jumlahPesertaTerdaftar)
        if (kategori == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kategori.writeToParcel(parcel, flags)
        }
        // liked is the only var. It is written as a plain String like the others, so a value
        // changed after parsing is what gets sent.
        parcel.writeString(liked)
        if (likedTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likedTotal)
        }
        parcel.writeString(lokasi)
        parcel.writeString(nomorSertifikasi)
        if (provinsi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provinsi.writeToParcel(parcel, flags)
        }
        parcel.writeString(shortUrl)
        parcel.writeString(slug)
        parcel.writeString(statusAktif)
        if (statusDaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusDaftar)
        }
        parcel.writeString(tanggal)
        parcel.writeString(tempat)
        // universitas follows the same flag convention that its let-based read in the constructor
        // expects.
        if (universitas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            universitas.writeToParcel(parcel, flags)
        }
        parcel.writeString(organize)
        parcel.writeString(inCart)
        parcel.writeString(paymentStatus)
        // isBooking is the final value written. The constructor's last readString must stay paired
        // with it.
        parcel.writeString(isBooking)
    }

    // Returns 0, reporting no special content such as file descriptors for this object.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR is exposed as the static CREATOR field that Android looks
    // up to rebuild DataEvent instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<DataEvent> {
        /**
         * Delegates to the Parcel constructor, which assumes the Parcel is positioned at the start
         * of data written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DataEvent {
            return DataEvent(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcel code to
         * fill.
         */
        override fun newArray(size: Int): Array<DataEvent?> {
            return arrayOfNulls(size)
        }
    }
}
