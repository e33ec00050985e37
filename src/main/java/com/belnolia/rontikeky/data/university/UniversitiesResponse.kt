/*
 * Gson wrapper around a list of university records, parcelled by hand for passing between Android
 * components. A null list is written as a single 0. Otherwise it writes 1, then the size, then
 * each element as a presence flag followed by its own DataUnivesities fields. createFromParcel
 * reads these back in the same order.
 */
package com.belnolia.rontikeky.data.university

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UniversitiesResponse(
    @SerializedName("data") val data: List<DataUnivesities?>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            with(parcel) {
                writeInt(data.size)

                data.forEach {
                    if (it == null) {
                        writeInt(0)
                    }else {
                        writeInt(1)
                        // The element writes into the same parcel, so its fields sit inline right
                        // after its flag.
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UniversitiesResponse> {
        override fun createFromParcel(parcel: Parcel): UniversitiesResponse {
            var list: ArrayList<DataUnivesities?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Reads exactly size elements. For example, [a, null] was written as 1, 2, 1, a's
                // fields, 0.
                while (i != size) {
                    // each element is preceded by a presence flag
                    list.add(if (parcel.readInt() == 0) null else DataUnivesities.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return UniversitiesResponse(list)
        }

        override fun newArray(size: Int): Array<UniversitiesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
