/*
 * Holds the first, last, next and prev strings from the JSON links object and passes them through
 * a Parcel.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("first")
    val first: String?,
    @SerializedName("last")
    val last: String?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("prev")
    val prev: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract for createFromParcel, which fills the constructor by position.
     * Any of the four may be null, and writeString records that without a separate flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(last)
        parcel.writeString(next)
        parcel.writeString(prev)
    }
    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
