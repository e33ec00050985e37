/*
 * Holds one record that Gson decodes from the JSON keys named in @SerializedName and that can be
 * passed between Android components as a Parcel. Every field is nullable, so a key missing from
 * the JSON leaves its field null. writeToParcel and CREATOR.createFromParcel are a matched pair:
 * the reader must consume values in exactly the order they were written, including the nested Foto
 * and Partner payloads, or every later field is misread.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.scholarship.Partner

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
    @SerializedName("lokasi")
    val lokasi: String?,
    @SerializedName("partner")
    val partner: Partner?,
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
) : Parcelable {

    // Nullable values are prefixed with a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // String fields need no presence flag because writeString records null itself and
        // readString gives it back.
        parcel.writeString(alamat)
        parcel.writeString(batasAkhirDaftar)
        // Example: biaya = null writes a single int 0, while biaya = 5000 writes 1 and then 5000,
        // so the reader takes one int or two depending on the flag.
        if (biaya == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(biaya)
        }
        parcel.writeString(createdAt)
        parcel.writeString(deskripsi)
        if (foto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Foto is written inline into the same parcel, and Foto.CREATOR reads it
            // back at this same position.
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
        parcel.writeString(judul)
        if (jumlah == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlah)
        }
        if (jumlahPesertaTerdaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahPesertaTerdaftar)
        }
        parcel.writeString(lokasi)
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Partner is written inline like Foto, so the fields that follow start right after
            // whatever Partner wrote.
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeString(slug)
        parcel.writeString(statusAktif)
        // A Boolean becomes two ints: null gives 0, true gives 1 and 1, and false gives 1 and 0;
        // the reader maps any nonzero second int back to true.
        if (statusBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (statusBooking) 1 else 0)
        }
        if (statusDaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusDaftar)
        }
        parcel.writeString(tanggal)
        parcel.writeString(tempat)
    }

    /**
     * Returns 0 because none of the written values needs a special-contents flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Beasiswa> {
        override fun createFromParcel(parcel: Parcel): Beasiswa {
            // Kotlin evaluates the arguments left to right, so the constructor parameter order
            // must match the write order above. Each flag read decides whether the next int or
            // nested object is read or skipped.
            return Beasiswa(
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Creates an array of the requested size, filled with nulls, for the framework to fill
         * when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Beasiswa?> {
            return arrayOfNulls(size)
        }
    }


}
