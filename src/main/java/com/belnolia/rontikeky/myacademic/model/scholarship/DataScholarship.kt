/*
 * Holds one scholarship record that Gson fills from JSON by the keys named in each SerializedName,
 * and makes it Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel holds no field
 * names. Each nullable Int and nested object is preceded by a 0 or 1 marker int. Nested Foto and
 * Partner values are written by their own writeToParcel and read back through their CREATOR at
 * that point in the stream.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null rather than
 * failing.
 */
data class DataScholarship(
        @SerializedName("alamat")
        var alamat: String?,

        @SerializedName("batas_akhir_daftar")
        var batasAkhirDaftar: String?,

        @SerializedName("biaya")
        var biaya: Int?,

        @SerializedName("created_at")
        var createdAt: String?,

        @SerializedName("deskripsi")
        var deskripsi: String?,

        @SerializedName("foto")
        var foto: Foto?,

        @SerializedName("id")
        var id: Int?,

        @SerializedName("jam_akhir")
        var jamAkhir: String?,

        @SerializedName("jam_mulai")
        var jamMulai: String?,

        @SerializedName("judul")
        var judul: String?,

        @SerializedName("jumlah")
        var jumlah: Int?,

        @SerializedName("jumlah_peserta_terdaftar")
        var jumlahPesertaTerdaftar: Int?,

        @SerializedName("lokasi")
        var lokasi: String?,

        @SerializedName("partner")
        var partner: Partner?,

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

        @SerializedName("status_booking")
        val statusBooking: String?,

        @SerializedName("persyaratan")
        val persyaratan: String?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. For a flagged field, the first
     * readInt is the marker, and the value is read only when the marker is nonzero. For example,
     * biaya = 5000 was written as 1 then 5000 and is read back as 5000. A null biaya was written
     * as a single 0, so the next read is createdAt.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Foto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Partner.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor.
     * Otherwise every later read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alamat)
        parcel.writeString(batasAkhirDaftar)
        // A Parcel int cannot carry null, so a marker of 0 stands for null and 1 means the value
        // follows.
        if (biaya == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(biaya!!)
        }
        parcel.writeString(createdAt)
        parcel.writeString(deskripsi)
        // The nested Foto is written inline after its marker, and Foto.CREATOR reads it back from
        // the same position in the stream.
        if (foto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            foto!!.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(jamAkhir)
        parcel.writeString(jamMulai)
        parcel.writeString(judul)
        if (jumlah == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlah!!)
        }
        if (jumlahPesertaTerdaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahPesertaTerdaftar!!)
        }
        parcel.writeString(lokasi)
        // Partner follows the same inline scheme, with its data placed between lokasi and slug.
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partner!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(slug)
        parcel.writeString(statusAktif)
        if (statusDaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusDaftar!!)
        }
        parcel.writeString(tanggal)
        parcel.writeString(tempat)
        // These two val properties come last in both write order and read order.
        parcel.writeString(statusBooking)
        parcel.writeString(persyaratan)
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the static CREATOR field, which Android looks up on
     * Parcelable classes, exists.
     */
    companion object CREATOR : Parcelable.Creator<DataScholarship> {
        override fun createFromParcel(parcel: Parcel): DataScholarship {
            return DataScholarship(parcel)
        }

        /**
         * Returns an all-null array that the framework fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<DataScholarship?> {
            return arrayOfNulls(size)
        }
    }

}
