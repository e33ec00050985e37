/*
 * Holds an original image string and a thumb string, filled by Gson from the JSON keys of the same
 * names, and passes them between Android components as a Parcelable. The parcel constructor reads
 * the strings back in the order writeToParcel writes them.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FotoUser(
        @SerializedName("original")
        var original: String?,

        @SerializedName("thumb")
        var thumb: String?
) : Parcelable {
    /**
     * Keep this order the same as writeToParcel, original first and then thumb, or the two fields
     * come back swapped.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FotoUser> {
        override fun createFromParcel(parcel: Parcel): FotoUser {
            return FotoUser(parcel)
        }

        override fun newArray(size: Int): Array<FotoUser?> {
            return arrayOfNulls(size)
        }
    }
}
