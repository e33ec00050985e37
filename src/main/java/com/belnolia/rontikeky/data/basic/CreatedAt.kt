/*
 * Holds two nullable strings mapped from the JSON keys diffForHumans and frendlyDate. It
 * implements Parcelable by writing and reading them in one fixed order.
 */
package com.belnolia.rontikeky.data.basic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatedAt(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("frendlyDate")
    val frendlyDate: String?
): Parcelable {
    /**
     * Reads diffForHumans first and frendlyDate second, the same order writeToParcel writes them;
     * reversing one side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diffForHumans)
        parcel.writeString(frendlyDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedAt> {
        override fun createFromParcel(parcel: Parcel): CreatedAt {
            return CreatedAt(parcel)
        }

        override fun newArray(size: Int): Array<CreatedAt?> {
            return arrayOfNulls(size)
        }
    }
}
