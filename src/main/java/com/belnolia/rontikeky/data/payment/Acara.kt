/*
 * Holds one event record and makes it Parcelable by hand, so it can be written into and rebuilt
 * from an Android Parcel. writeToParcel writes each property in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two sequences must change
 * together. Booleans travel as ints. Only the three nullable string properties may come back as
 * null; every other string read demands a non-null value.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * Constructor order sets the Parcel layout: each property is written and read at its position
 * here.
 */
data class Acara(
    val alamat: String?,
    val batas_akhir_daftar: String?,
    val biaya: Int,
    val booking_success: Int,
    val created_at: String,
    val deskripsi: String,
    val id: Int,
    val id_event_organizer: Int,
    val id_kategori: Int,
    val id_provinsi: Int,
    val id_universitas: Int,
    val image_url: String?,
    val jam_akhir: String,
    val jam_mulai: String,
    val jenis: String,
    val jenis_topic: String,
    val judul: String,
    val jumlah: Int,
    val jumlah_ots: Int,
    val jumlah_peserta_terdaftar: String,
    val liked: Boolean,
    val liked_total: Int,
    val lokasi: String,
    val nomor_sertifikasi: String,
    val organize: String,
    val short_url: String,
    val slug: String,
    val status_aktif: String,
    val status_daftar: Boolean,
    val tanggal: String,
    val tempat: String,
    val updated_at: String
) : Parcelable {

        /**
         * Writes every property in constructor order, and createFromParcel reads in exactly that
         * sequence. Adding, removing or reordering a property here without mirroring it there
         * shifts every later read onto the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(alamat)
                parcel.writeString(batas_akhir_daftar)
                parcel.writeInt(biaya)
                parcel.writeInt(booking_success)
                parcel.writeString(created_at)
                parcel.writeString(deskripsi)
                parcel.writeInt(id)
                parcel.writeInt(id_event_organizer)
                parcel.writeInt(id_kategori)
                parcel.writeInt(id_provinsi)
                parcel.writeInt(id_universitas)
                parcel.writeString(image_url)
                parcel.writeString(jam_akhir)
                parcel.writeString(jam_mulai)
                parcel.writeString(jenis)
                parcel.writeString(jenis_topic)
                parcel.writeString(judul)
                parcel.writeInt(jumlah)
                parcel.writeInt(jumlah_ots)
                parcel.writeString(jumlah_peserta_terdaftar)
                // liked is stored as 1 or 0, and createFromParcel turns it back with readInt() !=
                // 0, so any nonzero int reads as true; status_daftar below follows the same rule.
                parcel.writeInt(if (liked) 1 else 0)
                parcel.writeInt(liked_total)
                parcel.writeString(lokasi)
                parcel.writeString(nomor_sertifikasi)
                parcel.writeString(organize)
                parcel.writeString(short_url)
                parcel.writeString(slug)
                parcel.writeString(status_aktif)
                parcel.writeInt(if (status_daftar) 1 else 0)
                parcel.writeString(tanggal)
                parcel.writeString(tempat)
                parcel.writeString(updated_at)
        }

        /**
         * Returns 0 because no special content flags, such as CONTENTS_FILE_DESCRIPTOR, are
         * reported for this object.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up a static CREATOR field on Parcelable classes, and naming the companion
         * object CREATOR supplies it.
         */
        companion object CREATOR : Parcelable.Creator<Acara> {
                /**
                 * Reads values in the order writeToParcel wrote them. Strings for non-null
                 * properties are unwrapped with !!, which throws NullPointerException if the
                 * parcel holds null there. Only alamat, batas_akhir_daftar and image_url accept
                 * null.
                 */
                override fun createFromParcel(parcel: Parcel): Acara {
                        return Acara(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                /**
                 * Gives Parcel a typed array of the requested size with every slot null, used when
                 * reading arrays of Acara.
                 */
                override fun newArray(size: Int): Array<Acara?> {
                        return arrayOfNulls(size)
                }
        }
}
