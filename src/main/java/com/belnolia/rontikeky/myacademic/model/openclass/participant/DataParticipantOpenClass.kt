/*
 * Holds one participant of an open class as parsed by Gson, with booking and class ids, a code, a
 * name, a certificate number and an attendance status, and makes it Parcelable. The Parcel
 * constructor reads fields in the same order that writeToParcel writes them: two strings, then
 * three flagged Ints, then five strings. Changing that order on one side only would shift every
 * later read.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.participant

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataParticipantOpenClass(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_booking")
    val idBooking: Int?,
    @SerializedName("id_open_class")
    val idOpenClass: Int?,
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("nomor_sertifikat")
    val nomorSertifikat: String?,
    @SerializedName("status_absensi")
    val statusAbsensi: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable {
    /**
     * Each readInt() == 0 consumes the presence flag written for id, idBooking or idOpenClass; a
     * null id reads as the single flag 0, while id = 7 reads as 1 then 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(email)
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (idBooking == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(idBooking)
        }
        if (idOpenClass == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(idOpenClass)
        }
        // The remaining Strings rely on writeString carrying null, so no flag is written, and
        // readString restores null directly.
        parcel.writeString(kode)
        parcel.writeString(nama)
        parcel.writeString(nomorSertifikat)
        parcel.writeString(statusAbsensi)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataParticipantOpenClass> {
        override fun createFromParcel(parcel: Parcel): DataParticipantOpenClass {
            return DataParticipantOpenClass(parcel)
        }

        override fun newArray(size: Int): Array<DataParticipantOpenClass?> {
            return arrayOfNulls(size)
        }
    }

}
