/*
 * Parcelable fee breakdown of a booking: admin fee, fee, total and unique code, all nullable ints.
 * createFromParcel reads the four flag and value pairs in the field order that writeToParcel uses.
 * Reordering only one side mismatches every later field.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The booking a checkout pays for (PaymentHowToPayCheckout.bookingAcara), written inline by its
 * parent.
 */
data class BookingAcara(
    @SerializedName("admin_fee")
    val adminFee: Int?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("total_biaya")
    val totalBiaya: Int?,
    @SerializedName("unique_code")
    val uniqueCode: Int?
) : Parcelable {

    // Each nullable int is written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: adminFee null and fee 5000 write 0, 1, 5000, so these two fields take three
        // ints rather than four.
        if (adminFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adminFee)
        }
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fee)
        }
        if (totalBiaya == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalBiaya)
        }
        if (uniqueCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uniqueCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it reachable as the static CREATOR field that the
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<BookingAcara> {
        override fun createFromParcel(parcel: Parcel): BookingAcara {
            // Same order as writeToParcel.
            return BookingAcara(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookingAcara?> {
            return arrayOfNulls(size)
        }
    }
}
