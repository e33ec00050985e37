/*
 * Holds a page of news items together with a total count, mapped by Gson and made Parcelable. Each
 * nullable value is written behind a 0/1 flag, and createFromParcel reads the flags in the same
 * order to restore the nulls.
 */
package com.belnolia.rontikeky.data.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class News (
    @SerializedName("items"       ) val items      : List<ItemNews?>?,
    @SerializedName("total_items" ) val totalItems : Int?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A list [a, null] is written as 1, 2, then 1 and a's fields, then 0; a null list is a
        // single 0.
        items?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                item?.let {
                    dest.writeInt(1)
                    // Items are written inline with no class name, so the reader calls
                    // ItemNews.createFromParcel directly.
                    item.writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
            }
        } ?: dest.writeInt(0)

        totalItems?.let {
            dest.writeInt(1)
            dest.writeInt(totalItems)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            return News(
                let {
                    val checkValue = parcel.readInt()
                    if (checkValue == 0) null
                    else {
                        var listItem : ArrayList<ItemNews?> = arrayListOf()
                        val size = parcel.readInt()
                        // A size of 0 yields an empty list, which the leading flag keeps distinct
                        // from a null list.
                        for (i in 0 until size) {
                            listItem.add(
                                let {
                                    val notNull = parcel.readInt()
                                    if (notNull == 0) null
                                    else ItemNews.createFromParcel(parcel)
                                }
                            )
                        }
                        listItem
                    }
                },
                let {
                    // Reads totalItems last, to match where it is written after the list.
                    val notNull = parcel.readInt()
                    if (notNull == 0) null
                    else parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
