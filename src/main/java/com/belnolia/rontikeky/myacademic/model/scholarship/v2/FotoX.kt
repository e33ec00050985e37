/*
 * Carries the original and thumb strings from JSON and copies them through a Parcel in a fixed
 * order, original then thumb, which createFromParcel must match.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FotoX(
    @field:SerializedName("original")
    val original: String?,

    @field:SerializedName("thumb")
    val thumb: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FotoX> {
        override fun createFromParcel(parcel: Parcel): FotoX {
            return FotoX(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FotoX?> {
            // Only allocates slots for the framework when it unparcels arrays, and every element
            // starts as null.
            return arrayOfNulls(size)
        }
    }
}
