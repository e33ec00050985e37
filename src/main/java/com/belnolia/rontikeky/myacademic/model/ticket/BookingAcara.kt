package com.belnolia.rontikeky.myacademic.model.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.ticket.Acara

/**
 * The booking a ticket belongs to, with the booked event under "acara".
 */
data class BookingAcara(
    @field:SerializedName("acara")
    val acara: Acara?,
    @field:SerializedName("id")
    val id: Int?
) : Parcelable {

    // Same layout as DetailBooking: the event goes through writeValue, the id behind a 0/1 flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(acara)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingAcara> {
        override fun createFromParcel(parcel: Parcel): BookingAcara {
            return BookingAcara(
                    parcel.readValue(BookingAcara::class.java.classLoader) as Acara?,
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<BookingAcara?> {
            return arrayOfNulls(size)
        }
    }
}
