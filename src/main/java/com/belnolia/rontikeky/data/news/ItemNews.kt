/*
 * Holds one news item as Gson maps it from JSON, and writes it to and reads it from a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order, because the parcel
 * stores no field names. A null id is marked by a flag int written ahead of the value.
 */
package com.belnolia.rontikeky.data.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON object that lacks any key still maps and leaves that field
 * null.
 */
data class ItemNews (

    @SerializedName("category_name"	) val categoryName : String?,
    @SerializedName("category_url"	) val categoryUrl  : String?,
    @SerializedName("content"		) val content      : String?,
    @SerializedName("link"			) val link         : String?,
    @SerializedName("news_id"     	) val newsId       : Int?,
    @SerializedName("publish"      	) val publish      : String?,
    @SerializedName("redaktur"      ) val redaktur     : String?,
    @SerializedName("region_name"   ) val regionName   : String?,
    @SerializedName("region_url"    ) val regionUrl    : String?,
    @SerializedName("reporter"      ) val reporter     : String?,
    @SerializedName("teaser"		) val teaser       : String?,
    @SerializedName("thumbnail"     ) val thumbnail    : String?,
    @SerializedName("title"         ) val title        : String?

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(categoryUrl)
        dest.writeString(content)
        dest.writeString(link)
        // A null id is written as a single 0; otherwise a 1 flag precedes the value
        dest.writeInt(newsId?.let { dest.writeInt(1); it } ?: 0)
        dest.writeString(publish)
        dest.writeString(redaktur)
        dest.writeString(regionName)
        dest.writeString(regionUrl)
        dest.writeString(reporter)
        dest.writeString(teaser)
        dest.writeString(thumbnail)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ItemNews> {
        /**
         * Mirrors writeToParcel field by field; adding, removing or reordering a field in one but
         * not the other shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): ItemNews {
            return ItemNews(
                categoryName = parcel.readString(),
                categoryUrl = parcel.readString(),
                content = parcel.readString(),
                link = parcel.readString(),
                newsId = let {
                    // A flag of 0 means the writer saw a null id; any other flag means the next
                    // int is the id, so an id of 7 is stored as 1 then 7.
                    val notNull = parcel.readInt()
                    if (notNull == 0) null
                    else parcel.readInt()
                },
                publish = parcel.readString(),
                redaktur = parcel.readString(),
                regionName = parcel.readString(),
                regionUrl = parcel.readString(),
                reporter = parcel.readString(),
                teaser = parcel.readString(),
                thumbnail = parcel.readString(),
                title = parcel.readString()
            )
        }

        /**
         * The framework uses this to size arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<ItemNews?> {
            return arrayOfNulls(size)
        }
    }
}
