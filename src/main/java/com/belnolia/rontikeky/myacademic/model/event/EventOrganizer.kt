/*
 * Carries an event organizer's partner and phone number from the JSON reply into a Parcelable. The
 * partner is not written as a nested Parcelable with its class name. Instead it goes through its
 * own writeToParcel, so the reading side must check the flag and then call Partner.CREATOR itself.
 */
package com.belnolia.rontikeky.myacademic.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.scholarship.Partner

/**
 * The organizer's phone and its partner; the partner is written inline behind a 0/1 flag.
 */
data class EventOrganizer(

    @field:SerializedName("partner")
    val partner: Partner?,

    @field:SerializedName("telepon")
    val telepon: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 tells createFromParcel that no Partner fields follow, so it reads telepon next.
        // Without the flag the reader could not tell whether to read a Partner.
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeString(telepon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventOrganizer> {
        override fun createFromParcel(parcel: Parcel): EventOrganizer {
            return EventOrganizer(
                if (parcel.readInt() == 0) null else Partner.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventOrganizer?> {
            return arrayOfNulls(size)
        }
    }
}
