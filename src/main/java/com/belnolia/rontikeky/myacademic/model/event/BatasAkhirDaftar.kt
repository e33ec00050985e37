/*
 * Holds a registration deadline's time and date, read from JSON by Gson and passed on as a
 * Parcelable. A parcel stores values by position, so writeToParcel and createFromParcel must keep
 * the same order: jam, then tanggal.
 */
package com.belnolia.rontikeky.myacademic.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Registration deadline as two raw strings; DataEvent parcels it inline behind a presence flag.
 */
data class BatasAkhirDaftar(

    @field:SerializedName("jam")
    val jam: String?,

    @field:SerializedName("tanggal")
    val tanggal: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles a null string on its own, so unlike the nullable Int fields in
        // Kategori, these fields need no presence flag.
        parcel.writeString(jam)
        parcel.writeString(tanggal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatasAkhirDaftar> {
        override fun createFromParcel(parcel: Parcel): BatasAkhirDaftar {
            return BatasAkhirDaftar(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BatasAkhirDaftar?> {
            return arrayOfNulls(size)
        }
    }
}
