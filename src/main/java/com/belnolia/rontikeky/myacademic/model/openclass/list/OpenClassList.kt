/*
 * Holds one page of open classes parsed by Gson from a paginated JSON response, including page
 * numbers, item range, total and neighbouring page URLs, and makes it Parcelable so it can pass
 * between Android components. The Parcel constructor must read fields in exactly the order and
 * shape that writeToParcel writes them, so adding or moving a field means changing both. Nullable
 * Ints are written as a presence flag followed by the value, while Strings use writeString and
 * readString, which carry null themselves.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2

data class OpenClassList(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val data: List<DataOpenClassV2>?,
    @SerializedName("first_page_url")
    val firstPageUrl: String?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("last_page_url")
    val lastPageUrl: String?,
    @SerializedName("next_page_url")
    val nextPageUrl: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("prev_page_url")
    val prevPageUrl: String?,
    @SerializedName("to")
    val to: Int?,
    @SerializedName("total")
    val total: Int?
) : Parcelable {
    /**
     * Argument order follows the primary constructor, and each readInt() == 0 test consumes a
     * presence flag before the value itself is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size follows the list's own flag, so a null list is a single 0, while an empty
            // list is 1 then 0.
            val size = parcel.readInt()
            ArrayList<DataOpenClassV2?>(size).apply {
                repeat(size) {
                    // Each element has its own flag; on 1, the CREATOR of DataOpenClassV2 reads
                    // that item's fields from the parcel.
                    add(if (parcel.readInt() == 0) null else DataOpenClassV2.CREATOR.createFromParcel(parcel))
                }
            }
        } as List<DataOpenClassV2>?,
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // currentPage = 3 writes 1 then 3; null writes only 0.
        if (currentPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // For two items this writes 1, then 2, then for each item a 1 followed by its fields,
            // which is the layout the constructor loops over.
            parcel.writeInt(data.size)
            data.forEach { it.let {
                    item -> if (item == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,flags)
                }
            }
            }
        }
        parcel.writeString(firstPageUrl)
        if (from == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        if (lastPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        parcel.writeString(lastPageUrl)
        parcel.writeString(nextPageUrl)
        parcel.writeString(path)
        if (perPage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        parcel.writeString(prevPageUrl)
        if (to == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenClassList> {
        override fun createFromParcel(parcel: Parcel): OpenClassList {
            return OpenClassList(parcel)
        }

        override fun newArray(size: Int): Array<OpenClassList?> {
            return arrayOfNulls(size)
        }
    }

}
