/*
 * Holds the two image paths of a scholarship (banner and original) that Gson maps from JSON. It is
 * Parcelable so that DataScholarship can write it inline into its own parcel.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Foto(
        @SerializedName("banner")
        var banner: String?,

        @SerializedName("original")
        var original: String?
) : Parcelable {
    /**
     * Reads banner, then original, which is the same order writeToParcel writes them. Either value
     * may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner)
        parcel.writeString(original)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Foto> {
        override fun createFromParcel(parcel: Parcel): Foto {
            return Foto(parcel)
        }

        override fun newArray(size: Int): Array<Foto?> {
            return arrayOfNulls(size)
        }
    }

}
