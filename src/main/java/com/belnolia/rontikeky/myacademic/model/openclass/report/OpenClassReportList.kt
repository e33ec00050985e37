/*
 * Holds one page of report entries from a paginated JSON reply, with page numbers, item range and
 * page links, and lets the page travel between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must be changed together.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenClassReportList(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val data: List<DataReportList?>?,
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
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int goes out as a flag int, 0 for null or 1 followed by the value; for example
     * currentPage 3 writes 1 then 3, while null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(currentPage == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(currentPage)
        }

        if(data == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // An empty list writes 1 then size 0, and it reads back as an empty list rather than
            // null.
            out.writeInt(data.size)

            // Each element gets its own flag so null entries survive the round trip; non-null ones
            // are written by DataReportList itself and read back by
            // DataReportList.createFromParcel.
            for(i in 0 until data.size){
                if (data[i] == null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    data[i]!!.writeToParcel(out,flags)
                }
            }

        }

        // writeString accepts null, so the URL and path strings need no flag.
        out.writeString(firstPageUrl)

        if(from == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(from)
        }

        if(lastPage == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(lastPage)
        }

        out.writeString(lastPageUrl)
        out.writeString(nextPageUrl)
        out.writeString(path)

        if(perPage == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(perPage)
        }

        out.writeString(prevPageUrl)

        if(to == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(to)
        }

        if(total == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(total)
        }

    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<OpenClassReportList> {
        override fun createFromParcel(parcel: Parcel): OpenClassReportList {
            var currentPage: Int? = null
            var data: ArrayList<DataReportList?>? = null
            var firstPageUrl: String? = null
            var from: Int? = null
            var lastPage: Int? = null
            var lastPageUrl: String? = null
            var nextPageUrl: String? = null
            var path: String? = null
            var perPage: Int? = null
            var prevPageUrl: String? = null
            var to: Int? = null
            var total: Int? = null

            // The value int is read only when the flag is nonzero, which keeps the read position
            // aligned, because a null wrote nothing after its 0.
            if(parcel.readInt() == 0){
                currentPage = null
            }else{
                currentPage = parcel.readInt()
            }

            if(parcel.readInt() == 0){
                data = null
            }else{
                // The list is rebuilt to the recorded length, adding null for each element whose
                // flag is 0.
                data = arrayListOf()
                val len = parcel.readInt()
                for(i in 0 until len){
                    if (parcel.readInt() == 0){
                        data.add(null)
                    }else{
                        data.add(DataReportList.createFromParcel(parcel))
                    }
                }
            }

            firstPageUrl = parcel.readString()

            if(parcel.readInt() == 0){
                from = null
            }else{
                from = parcel.readInt()
            }

            if(parcel.readInt() == 0){
                lastPage = null
            }else{
                lastPage = parcel.readInt()
            }

            lastPageUrl = parcel.readString()
            nextPageUrl = parcel.readString()
            path = parcel.readString()

            if(parcel.readInt() == 0){
                perPage = null
            }else{
                perPage = parcel.readInt()
            }

            prevPageUrl = parcel.readString()

            if(parcel.readInt() == 0){
                to = null
            }else{
                to = parcel.readInt()
            }

            if(parcel.readInt() == 0){
                total = null
            }else{
                total = parcel.readInt()
            }

            // Arguments are positional, so swapping two same-typed ones such as from and to would
            // still compile.
            return OpenClassReportList(
                currentPage,
                data,
                firstPageUrl,
                from,
                lastPage,
                lastPageUrl,
                nextPageUrl,
                path,
                perPage,
                prevPageUrl,
                to,
                total
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparcelling; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OpenClassReportList?> {
            return arrayOfNulls(size)
        }
    }

}
