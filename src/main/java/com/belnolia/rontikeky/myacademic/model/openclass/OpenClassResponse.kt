/*
 * Holds one page of a paginated open-class listing, which Gson fills from the JSON keys named in
 * the annotations, and lets that page move between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order. The private Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so the two must always be
 * changed together.
 */
package com.belnolia.rontikeky.myacademic.model.openclass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OpenClassResponse(

    @field:SerializedName("current_page")
    val currentPage: Int?,

    @field:SerializedName("data")
    val data: List<DataOpenClassV2?>?,

    @field:SerializedName("first_page_url")
    val firstPageUrl: String?,

    @field:SerializedName("from")
    val from: Int?,

    @field:SerializedName("last_page")
    val lastPage: Int?,

    @field:SerializedName("last_page_url")
    val lastPageUrl: String?,

    @field:SerializedName("next_page_url")
    val nextPageUrl: String?,

    @field:SerializedName("path")
    val path: String?,

    @field:SerializedName("per_page")
    val perPage: Int?,

    @field:SerializedName("prev_page_url")
    val prevPageUrl: String?,

    @field:SerializedName("to")
    val to: Int?,

    @field:SerializedName("total")
    val total: Int?
) : Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The list gets a size, then a flag per element, so [x, null] is written as 1, 2, 1,
            // x's fields, 0, and read back with the null still in second place.
            val size = parcel.readInt()
            val list = ArrayList<DataOpenClassV2?>(size)
            for (i in 0 until size) {
                // Each element's fields are read by DataOpenClassV2's own creator, so its read and
                // write order must also match.
                list.add(if (parcel.readInt() == 0) null else DataOpenClassV2.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes must mirror the constructor's reads exactly, because Parcel has no field names.
     * Adding a field on only one side shifts every later value, for example making a URL string be
     * read where an Int flag is expected.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Strings get no presence flag because writeString and readString already carry null
        // themselves.
        parcel.writeString(firstPageUrl)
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
        parcel.writeString(lastPageUrl)
        parcel.writeString(nextPageUrl)
        parcel.writeString(path)
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        parcel.writeString(prevPageUrl)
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

    /**
     * A value of 0 declares no special contents for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static member named CREATOR when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<OpenClassResponse> {
        override fun createFromParcel(parcel: Parcel): OpenClassResponse {
            return OpenClassResponse(parcel)
        }

        /**
         * Gives a null-filled array of the requested size, which is then filled when a typed array
         * is read.
         */
        override fun newArray(size: Int): Array<OpenClassResponse?> {
            return arrayOfNulls(size)
        }
    }
}
