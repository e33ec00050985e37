/*
 * Holds an event's university id and name from the JSON reply and parcels them by position.
 * Writing and reading follow the same order: the presence flag, the id when the flag is 1, then
 * nama.
 */
package com.belnolia.rontikeky.myacademic.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The event's universitas; a null id is written as a single 0 flag.
 */
data class Universitas(

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("nama")
    val nama: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, an id of 12 is written as 1 then 12, and a null id as just 0.
        // createFromParcel reads the flag and reads a second int only when the flag is not 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nama)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Universitas> {
        override fun createFromParcel(parcel: Parcel): Universitas {
            return Universitas(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Universitas?> {
            return arrayOfNulls(size)
        }
    }
}
