/*
 * Carries two nullable strings from JSON and copies them to and from a Parcel.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Foto(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("original")
    val original: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * banner is written before original, and createFromParcel reads them back by position in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(original)
    }
    companion object CREATOR : Parcelable.Creator<Foto> {
        override fun createFromParcel(parcel: Parcel): Foto {
            return Foto(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Foto?> {
            return arrayOfNulls(size)
        }
    }
}
