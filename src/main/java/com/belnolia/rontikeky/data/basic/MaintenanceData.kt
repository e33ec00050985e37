/*
 * Bundles three mutable nullable strings into a Parcelable. It has no Gson key annotations, so any
 * Gson mapping would match JSON keys to the property names exactly as they are spelled here.
 */
package com.belnolia.rontikeky.data.basic

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceData(
    var maintenananceTitle: String ?,
    var maintenanceBody: String ?,
    var maintenanceDate: String ?
) : Parcelable {

    /**
     * Null strings survive the round trip because writeString and readString encode null
     * themselves, so no presence flag is needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maintenananceTitle)
        parcel.writeString(maintenanceBody)
        parcel.writeString(maintenanceDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceData> {
        override fun createFromParcel(parcel: Parcel): MaintenanceData {
            return MaintenanceData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MaintenanceData?> {
            return arrayOfNulls(size)
        }
    }
}
