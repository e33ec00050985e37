/*
 * Holds three nullable strings that Gson decodes from the keys date, diffForHumans and expired.
 * The class can be parcelled, writing the strings in declaration order for CREATOR to read back in
 * that same order.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreatedAtRoot(
    @SerializedName("date")
    val date: String?,
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("expired")
    val expired: String?
) : Parcelable {

    /**
     * writeString stores null values as well, so no presence flags are needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(diffForHumans)
        parcel.writeString(expired)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedAtRoot> {
        /**
         * The reads must stay in step with writeToParcel: date first, then diffForHumans, then
         * expired.
         */
        override fun createFromParcel(parcel: Parcel): CreatedAtRoot {
            return CreatedAtRoot(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreatedAtRoot?> {
            return arrayOfNulls(size)
        }
    }


}
