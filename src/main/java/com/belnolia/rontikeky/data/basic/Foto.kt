/*
 * Holds two nullable strings that Gson fills from the JSON keys original and thumb, and copies
 * them into an Android Parcel and back out again.
 */
package com.belnolia.rontikeky.data.basic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Foto(
    @SerializedName("original") val original : String?,
    @SerializedName("thumb") val thumb : String?
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel: original first, then thumb.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Foto> {
        override fun createFromParcel(parcel: Parcel): Foto {
            return Foto(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Foto?> {
            return arrayOfNulls(size)
        }
    }
}
