/*
 * Holds one scholarship entry that Gson fills from JSON using the snake_case key in each
 * SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in constructor order, and CREATOR.createFromParcel reads them back by
 * position in that same order, so the two methods together define one layout. Nullable numbers,
 * the boolean and the nested Foto and Partner objects each get an int flag before their value.
 * Strings go straight through writeString and readString. Adding, removing or reordering a field
 * needs the same change in the constructor, the writer and the reader at once.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.scholarship.Partner

data class DataScholarshipList(

    @field:SerializedName("alamat")
    val alamat: String?,

    @field:SerializedName("batas_akhir_daftar")
    val batasAkhirDaftar: String?,

    @field:SerializedName("biaya")
    val biaya: Int?,

    @field:SerializedName("created_at")
    val createdAt: String?,

    @field:SerializedName("deskripsi")
    val deskripsi: String?,

    @field:SerializedName("foto")
    val foto: Foto?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("jam_akhir")
    val jamAkhir: String?,

    @field:SerializedName("jam_mulai")
    val jamMulai: String?,

    @field:SerializedName("judul")
    val judul: String?,

    @field:SerializedName("jumlah")
    val jumlah: Int?,

    @field:SerializedName("jumlah_peserta_terdaftar")
    val jumlahPesertaTerdaftar: Int?,

    @field:SerializedName("kategori_ujian")
    val kategoriUjian: String?,

    @field:SerializedName("lokasi")
    val lokasi: String?,

    @field:SerializedName("partner")
    val partner: Partner?,

    @field:SerializedName("persyaratan")
    val persyaratan: String?,

    @field:SerializedName("slug")
    val slug: String?,

    @field:SerializedName("status_aktif")
    val statusAktif: String?,

    @field:SerializedName("status_booking")
    val statusBooking: Boolean?,

    @field:SerializedName("status_daftar")
    val statusDaftar: Int?,

    @field:SerializedName("tanggal")
    val tanggal: String?,

    @field:SerializedName("tempat")
    val tempat: String?,

    @field:SerializedName("jumlah_booking_pending")
    val jumlahBookingPending: Int?,

    @field:SerializedName("jumlah_booking")
    val jumlahBooking: Int?,

    @field:SerializedName("booking_success")
    val bookingSuccess: Int?

) : Parcelable {

    // Nothing here writes field names; the reader matches values only by their position in this
    // sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alamat)
        parcel.writeString(batasAkhirDaftar)
        // Example: biaya = 5000 writes the ints 1 then 5000, while null writes a lone 0. The
        // reader therefore takes one int for null and two for a value.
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
            // The nested object writes its own fields inline into this parcel, right after the
            // flag. Foto.CREATOR on the reading side must consume exactly what this writes, or
            // every later field shifts.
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
        parcel.writeString(kategoriUjian)
        parcel.writeString(lokasi)
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeString(persyaratan)
        parcel.writeString(slug)
        parcel.writeString(statusAktif)
        if (statusBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its presence flag: null writes 0, true writes
            // 1,1 and false writes 1,0. The reader turns it back with != 0.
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
        if (jumlahBookingPending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahBookingPending)
        }
        if (jumlahBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahBooking)
        }
        if (bookingSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingSuccess)
        }
    }

    // Zero sets no content flags, such as CONTENTS_FILE_DESCRIPTOR, for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR because Android's Parcelable mechanism looks for a static field with that
    // exact name. Kotlin exposes a companion object named this way as such a field.
    companion object CREATOR : Parcelable.Creator<DataScholarshipList> {
        // Nullable values are preceded by a presence flag (0 = null), mirroring writeToParcel
        override fun createFromParcel(parcel: Parcel): DataScholarshipList {
            // Arguments are evaluated left to right, so each read takes the next value the writer
            // produced. For flagged arguments, the first readInt is the flag, and the value is
            // read only when the flag is nonzero.
            return DataScholarshipList(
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
                parcel.readString(),
                if (parcel.readInt() == 0) null else Partner.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DataScholarshipList?> {
            return arrayOfNulls(size)
        }
    }
}
