/*
 * Holds two Gson-mapped creation-time strings for a partner and implements Parcelable by hand, so
 * an instance can be put into an Intent or Bundle.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatedAtPartner(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("frendlyDate")
    val frendlyDate: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diffForHumans)
        parcel.writeString(frendlyDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatedAtPartner> {
            override fun createFromParcel(parcel: Parcel): CreatedAtPartner {
                // The strings are read in the same order writeToParcel wrote them; swapping them
                // would put diffForHumans into frendlyDate. Null values come back as null.
                return CreatedAtPartner(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CreatedAtPartner?> {
                return arrayOfNulls(size)
            }
        }
    }


}
