/*
 * Carries Gson-mapped date, relative-time and expiry strings and implements Parcelable by hand, so
 * an instance can be passed between Android components.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatedAtX(
    @SerializedName("date")
    val date: String?,
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("expired")
    val expired: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (date, then diffForHumans, then expired) is the parcel format that
     * createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(diffForHumans)
        parcel.writeString(expired)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatedAtX> {
            override fun createFromParcel(parcel: Parcel): CreatedAtX {
                // Each readString takes the next value in write order. A new field must be written
                // and read at the same position in both methods.
                return CreatedAtX(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CreatedAtX?> {
                return arrayOfNulls(size)
            }
        }
    }

}
