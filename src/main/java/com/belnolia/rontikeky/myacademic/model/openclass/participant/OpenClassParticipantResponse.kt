/*
 * Carries one page of participant results, mapped by Gson from JSON keys such as current_page and
 * data, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so any change to one must be mirrored in the other. Each list item is written and read by
 * DataParticipantOpenClass's own writeToParcel and CREATOR.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.participant

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenClassParticipantResponse(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val data: List<DataParticipantOpenClass?>?,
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

    override fun describeContents() = 0

    // Nullable Int values and the list (and each of its items) are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (currentPage==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(currentPage)
        }

        // The list is written as a flag, then its size, then each element with its own flag. For
        // example, [item, null] writes 1, 2, 1, the item's fields, then 0.
        if (data==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(data.size)
            for (dpoc in data){
                if (dpoc==null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    dpoc.writeToParcel(dest,flags)
                }
            }
        }

        // Strings take no flag because Parcel.writeString and readString carry null themselves.
        writeString(firstPageUrl)

        if (from==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(from)
        }

        if (lastPage==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(lastPage)
        }

        writeString(lastPageUrl)
        writeString(nextPageUrl)
        writeString(path)

        if (perPage==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(perPage)
        }

        writeString(prevPageUrl)

        if (to==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(to)
        }

        if (total==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(total)
        }
        // The explicit Unit makes the with block's result match writeToParcel's Unit return type.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenClassParticipantResponse> = object : Parcelable.Creator<OpenClassParticipantResponse> {
            override fun createFromParcel(source: Parcel): OpenClassParticipantResponse {
                // The flag decides whether a second readInt happens, so a mismatch with the writer
                // shifts every later read.
                val currentPage = if (source.readInt()==0)null else source.readInt()

                val data = if (source.readInt()==0)null else source.run {
                    val size = readInt()
                    // The size read just before this line becomes the initial capacity. Each
                    // element then consumes its own flag before DataParticipantOpenClass.CREATOR
                    // reads its fields.
                    val list = ArrayList<DataParticipantOpenClass?>(size)
                    for (i in 0 until size) {
                        list.add(if (source.readInt()==0)null else DataParticipantOpenClass.CREATOR.createFromParcel(source))
                    }
                    list
                }
                // Kotlin evaluates these arguments left to right, so the inline reads consume
                // firstPageUrl, from, lastPage, lastPageUrl, nextPageUrl, path, perPage,
                // prevPageUrl, to and total in the order writeToParcel wrote them.
                return OpenClassParticipantResponse(
                    currentPage,
                    data,
                    source.readString(),
                    if (source.readInt()==0)null else source.readInt(),
                    if (source.readInt()==0)null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt()==0)null else source.readInt(),
                    source.readString(),
                    if (source.readInt()==0)null else source.readInt(),
                    if (source.readInt()==0)null else source.readInt()
                )
            }

            // arrayOfNulls returns an array whose slots all start as null.
            override fun newArray(size: Int): Array<OpenClassParticipantResponse?> = arrayOfNulls(size)
        }
    }
}
