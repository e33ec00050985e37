/*
 * Holds two display strings that Gson reads from the keys given in @SerializedName. The class can
 * be sent as a Parcel, where both strings are written and read back in the same fixed order.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatedAtPartner(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("frendlyDate")
    val frendlyDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diffForHumans)
        parcel.writeString(frendlyDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedAtPartner> {
        /**
         * Reads the strings in the order they were written; swapping the two reads would exchange
         * the field values.
         */
        override fun createFromParcel(parcel: Parcel): CreatedAtPartner {
            return CreatedAtPartner(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreatedAtPartner?> {
            return arrayOfNulls(size)
        }
    }


}
