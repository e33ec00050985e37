/*
 * Carries the original and thumb strings from JSON and moves them through a Parcel.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FotoUser(
    @SerializedName("original")
    val original: String?,
    @SerializedName("thumb")
    val thumb: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString records null itself, so no presence flag is needed. The reader restores original
     * and then thumb, by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(thumb)
    }
    companion object CREATOR : Parcelable.Creator<FotoUser> {
        override fun createFromParcel(parcel: Parcel): FotoUser {
            return FotoUser(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FotoUser?> {
            return arrayOfNulls(size)
        }
    }
}
