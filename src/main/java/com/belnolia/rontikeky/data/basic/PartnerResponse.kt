/*
 * Wraps a nullable list of possibly null DataPartnerResponse items, together with links and meta,
 * as read by Gson, and serialises the whole tree into a Parcel. Each nullable part is guarded by a
 * 0/1 flag, and nested objects delegate to their own writeToParcel and CREATOR.
 */
package com.belnolia.rontikeky.data.basic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartnerResponse(
    @SerializedName("data") val data: List<DataPartnerResponse?>?,
    @SerializedName("links") val links: Links?,
    @SerializedName("meta") val meta: Meta?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written after the flag so the reader knows how many element slots to
            // consume. An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(data.size)
            for (item in data) {
                if (item == null) {
                    parcel.writeInt(0)
                    // A null element writes only its 0 flag, and continue skips the 1 flag and the
                    // item body.
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerResponse> {
        override fun createFromParcel(parcel: Parcel): PartnerResponse {
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity is pre-sized from the stored count. repeat then reads one flag per
                // slot and, when the flag is 1, lets the item's CREATOR consume that item's
                // fields.
                val list = ArrayList<DataPartnerResponse?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else DataPartnerResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val links = if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)
            val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            return PartnerResponse(data, links, meta)
        }

        override fun newArray(size: Int): Array<PartnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
