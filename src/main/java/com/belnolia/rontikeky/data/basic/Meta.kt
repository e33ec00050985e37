/*
 * Carries paging figures that Gson reads from snake_case JSON keys: six nullable Ints and one
 * nullable path string. Because a Parcel int cannot hold null, each Int is written behind a
 * presence flag that createFromParcel checks before it reads the value. The writer and the reader
 * must therefore keep the same field order and the same flag scheme.
 */
package com.belnolia.rontikeky.data.basic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("current_page") val currentPage : Int?,
    @SerializedName("from") val from : Int?,
    @SerializedName("last_page") val lastPage : Int?,
    @SerializedName("path") val path : String?,
    @SerializedName("per_page") val perPage : Int?,
    @SerializedName("to") val to : Int?,
    @SerializedName("total") val total : Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 on its own marks null, and a flag of 1 is followed by the value. For
        // example, currentPage = 3 writes 1 then 3, while a null currentPage writes only 0.
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        // path needs no flag because writeString already encodes null.
        parcel.writeString(path)
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        /**
         * In each if, the first readInt consumes the flag and the second consumes the value.
         * Kotlin evaluates arguments from left to right, which keeps these reads aligned with the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel): Meta {
            // Each nullable Int is preceded by a presence flag
            return Meta(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
