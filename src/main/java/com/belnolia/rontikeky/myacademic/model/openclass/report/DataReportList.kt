package com.belnolia.rontikeky.myacademic.model.openclass.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One report the user sent about an open class. OpenClassReportList writes it inline, and the
 * detail screen hands it to the report screen as an extra.
 */
data class DataReportList(
    @SerializedName("body")
    val body: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Written as body then title; createFromParcel reads them in the same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<DataReportList> {
        override fun createFromParcel(parcel: Parcel): DataReportList {
            return DataReportList(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataReportList?> {
            return arrayOfNulls(size)
        }
    }
}
