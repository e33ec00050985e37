/*
 * Carries a scholarship participant record mapped from JSON by Gson and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must mirror each other field for field. Nullable nested objects and the
 * Int id are each preceded by a 0/1 presence marker, while strings go through
 * writeString/readString, which carry null themselves. Adding or reordering a field means changing
 * both sides in the same order.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataScholarship(
    @SerializedName("beasiswa")
    val beasiswa: BeasiswaList?,
    @SerializedName("beasiswa_booking")
    val beasiswaBooking: BeasiswaBookingData?,
    @SerializedName("created_at")
    val createdAt: CreatedAtX?,
    @SerializedName("cv")
    val cv: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("status_absensi")
    val statusAbsensi: String?,
    @SerializedName("status_peserta")
    val statusPeserta: String?,
    @SerializedName("user")
    val user: UserBeasiswa?
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker means null; a 1 means the nested object's fields follow at once, written by
        // its own writeToParcel and read back by its CREATOR.
        if (beasiswa == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            beasiswa.writeToParcel(parcel, flags)
        }
        if (beasiswaBooking == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            beasiswaBooking.writeToParcel(parcel, flags)
        }
        if (createdAt == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            createdAt.writeToParcel(parcel, flags)
        }
        parcel.writeString(cv)
        parcel.writeString(email)
        // writeInt cannot encode a null Int, so id gets the same marker; for example, id 42 is
        // written as 1 then 42, and null as a single 0.
        if (id == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(kode)
        parcel.writeString(nama)
        parcel.writeString(note)
        parcel.writeString(statusAbsensi)
        parcel.writeString(statusPeserta)
        if (user == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataScholarship> {
            override fun createFromParcel(parcel: Parcel): DataScholarship {
                // Each readInt consumes the marker written above, so these reads must keep the
                // exact write order or every later field shifts.
                val beasiswa = if (parcel.readInt() == 0) null else BeasiswaList.CREATOR.createFromParcel(parcel)
                val beasiswaBooking = if (parcel.readInt() == 0) null else BeasiswaBookingData.CREATOR.createFromParcel(parcel)
                val createdAt = if (parcel.readInt() == 0) null else CreatedAtX.CREATOR.createFromParcel(parcel)
                val cv = parcel.readString()
                val email = parcel.readString()
                // When the marker is 1, there are two reads: the marker, then the value itself.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val kode = parcel.readString()
                val nama = parcel.readString()
                val note = parcel.readString()
                val statusAbsensi = parcel.readString()
                val statusPeserta = parcel.readString()
                val user = if (parcel.readInt() == 0) null else UserBeasiswa.CREATOR.createFromParcel(parcel)
                return DataScholarship(beasiswa, beasiswaBooking, createdAt, cv, email, id, kode, nama, note, statusAbsensi, statusPeserta, user)
            }

            override fun newArray(size: Int): Array<DataScholarship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
