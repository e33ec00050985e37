/*
 * Holds one page of open-class ticket results parsed by Gson from a paginated response, and lets
 * that page be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so the two methods must change together. Each nullable Int is written as a 0 flag for null, or a
 * 1 flag followed by the value. Strings go straight through writeString. The ticket list is
 * written as a presence flag, then a size, then a flag before each item, and each present item
 * delegates to DataTicketOpenClass.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations target the backing fields, which Gson reads, and map each
 * property to its snake_case JSON key.
 */
data class OpenClassTicketResponse(

	@field:SerializedName("current_page")
	val currentPage: Int?,

	@field:SerializedName("data")
	val data: List<DataTicketOpenClass>?,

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
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OpenClassTicketResponse> {
        override fun createFromParcel(parcel: Parcel): OpenClassTicketResponse {
            // The flag is read first, and a second Int is read only when the flag is nonzero,
            // matching the 0/1 prefix written in writeToParcel.
            val currentPage: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val data =
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Rebuilds the list item by item. For example, the stream 1, 2, 1, <ticket
                    // fields>, 0 gives a two-element list whose second element is null.
                    ArrayList<DataTicketOpenClass?>(size).apply {
                        for (i in 0 until size) {
                            add(if (parcel.readInt() == 0) null else DataTicketOpenClass.CREATOR.createFromParcel(parcel))
                        }
                    }
                } as List<DataTicketOpenClass>?
            val firstPageUrl: String? = parcel.readString()
            val from: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastPage: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastPageUrl: String? =  parcel.readString()
            val nextPageUrl: String? =  parcel.readString()
            val path: String? = parcel.readString()
            val perPage: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val prevPageUrl: String? = parcel.readString()
            val to: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val total: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments must follow the constructor's parameter order, which here is also the read
            // order.
            return OpenClassTicketResponse(currentPage,data,firstPageUrl,from,lastPage,lastPageUrl,nextPageUrl,path,perPage,prevPageUrl,to,total)
        }

        override fun newArray(size: Int): Array<OpenClassTicketResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(currentPage==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(currentPage!!)
        }

        // The list is written as a flag, then its size, then a flag per item before that ticket's
        // own fields, which is what the loop in createFromParcel consumes.
        if(data==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(data.size)
            data.forEach {
                if(it==null){
                    dest?.writeInt(0)
                }else{
                    dest?.writeInt(1)
                    it.writeToParcel(dest,flags)
                }
            }
        }
        dest?.writeString(firstPageUrl)
        if(from==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(from!!)
        }

        if(lastPage==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(lastPage!!)
        }
        // These three strings are written back to back and are read back in the same sequence.
        dest?.writeString(lastPageUrl)
        dest?.writeString(nextPageUrl)
        dest?.writeString(path)
        if(perPage==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(perPage!!)
        }
        dest?.writeString(prevPageUrl)
        if(to==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(to!!)
        }
        // total is the last value written, and createFromParcel reads it last.
        if(total==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(total!!)
        }
    }
}
