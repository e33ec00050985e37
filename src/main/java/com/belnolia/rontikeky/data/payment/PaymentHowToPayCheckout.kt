/*
 * Carries a checkout's booking and its list of detail entries between Android components by
 * flattening them into a Parcel and rebuilding them from it. writeToParcel and
 * CREATOR.createFromParcel must use the same sequence: a presence flag and a size for the list, a
 * flag for each element, then a flag for the booking. Each nested object delegates to its own
 * writeToParcel or CREATOR.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentHowToPayCheckout(
    @SerializedName("detil_booking_acara")
    val detilBookingAcara: List<DetilBookingAcaraHowToPay?>?,
    @SerializedName("booking_acara")
    val bookingAcara: BookingAcara?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (detilBookingAcara == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            // For example, the list [a, null] is written as 1, 2, 1, a's fields, 0.
            out.writeInt(detilBookingAcara.size)

            for (element in detilBookingAcara) {
                if (element == null) {
                    out.writeInt(0)
                }
                else {
                    out.writeInt(1)
                    element.writeToParcel(out, flags)
                }

            }
        }
        // This must come after the list, because createFromParcel reads the booking flag only
        // after it has consumed every list element.
        if (bookingAcara == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            bookingAcara.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentHowToPayCheckout> {
        override fun createFromParcel(parcel: Parcel): PaymentHowToPayCheckout {
            // A leading 0 stands for a null list, which differs from an empty list; an empty list
            // is written as 1 followed by size 0.
            val list = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<DetilBookingAcaraHowToPay?>(size).apply {
                    for (i in 0 until size) {
                        this.add(
                            if (parcel.readInt() == 0) null
                            else DetilBookingAcaraHowToPay.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            }

            return PaymentHowToPayCheckout(
                detilBookingAcara = list,
                bookingAcara = if (parcel.readInt() == 0) null else BookingAcara.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentHowToPayCheckout?> {
            return arrayOfNulls(size)
        }
    }
}
