/*
 * Wraps a page of DataHistoryScholarship records, together with its Links and Meta as Gson
 * deserializes them, and writes the whole page into a Parcel. writeToParcel first emits a presence
 * flag for the list, then the list size and one flag per element, and then flags for links and
 * meta. createFromParcel consumes those ints in exactly that order.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable

import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName

data class HistoryScholarship(
    @SerializedName("data")
    val data: List<DataHistoryScholarship?>?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, the list [a, null] writes 1, 2, 1, the fields of a, and then 0. An empty
        // list writes 1 and then 0, and it reads back as an empty list rather than null.
        if (data == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                if (it == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (links == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        if (meta == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<HistoryScholarship> {
        override fun createFromParcel(parcel: Parcel): HistoryScholarship {
            return HistoryScholarship(
                if (parcel.readInt() == 0) null else {
                    // element count followed by a presence flag per element
                    val size = parcel.readInt()
                    // The ArrayList is presized to the stored count. Null elements are kept in
                    // place, so each position matches the written list.
                    ArrayList<DataHistoryScholarship?>(size).apply {
                        for (index in 0 until size) {
                            add(if (parcel.readInt() == 0) null else DataHistoryScholarship.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Links.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Meta.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HistoryScholarship?> {
            return arrayOfNulls(size)
        }
    }
}
