/*
 * Holds one page of ticket events from a paginated JSON response. Besides the event list, the page
 * carries current_page, per_page and total, plus next and previous page URLs. Gson fills it, and
 * as a Parcelable it can be passed between Android components. Each TicketEventData item is
 * written by its own writeToParcel and read back by TicketEventData.CREATOR in the middle of this
 * parcel. If that class's write and read get out of step, every field after the list is read from
 * the wrong offset.
 */
package com.belnolia.rontikeky.myacademic.model.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketEvent(
    @field:SerializedName("current_page")
    val currentPage: Int?,
    @field:SerializedName("data")
    val data: List<TicketEventData?>?,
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

    // Nullable values (numbers, the list and each list item) carry a leading presence marker (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        // The list is laid out as a marker, then the size, then a marker and fields for each item.
        // For example, data = [a, null] writes 1, 2, 1, then a's fields, then 0.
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
                    // The item writes its fields straight into this parcel with the same flags,
                    // with no length prefix, so the reader must consume exactly those fields.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Strings are written bare because writeString already encodes null.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketEvent> {
        override fun createFromParcel(parcel: Parcel): TicketEvent {
            // The list needs a loop, so the first two fields are read into locals before the
            // constructor call, keeping the write order.
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val data: ArrayList<TicketEventData?>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel only sets the initial capacity, and the loop below
                // adds exactly that many entries.
                data = ArrayList(size)
                for (i in 0 until size) {
                    // A 0 marker restores a null at the same index, so positions in the list are
                    // kept.
                    data.add(if (parcel.readInt() == 0) null else TicketEventData.CREATOR.createFromParcel(parcel))
                }
            }
            // The remaining fields follow the write order: firstPageUrl, from, lastPage, the three
            // URL or path strings, perPage, prevPageUrl, to, total.
            return TicketEvent(
                    currentPage,
                    data,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * The framework uses this to allocate arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TicketEvent?> {
            return arrayOfNulls(size)
        }
    }
}
