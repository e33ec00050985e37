/*
 * Parcelable form of a booked event. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: biaya and id first, then the five strings. A Parcel has no keys, so a shift on one
 * side would hand each later value to the wrong field.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The event of a booked ticket (DetilBookingAcaraHowToPay.acara), written inline by its parent.
 */
data class AcaraPaymentHowToPay(
    @SerializedName("biaya")
    val biaya: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("jam_akhir")
    val jamAkhir: String?,
    @SerializedName("jam_mulai")
    val jamMulai: String?,
    @SerializedName("judul")
    val judul: String?,
    @SerializedName("tanggal")
    val tanggal: String?
) : Parcelable {

    // Nullable ints are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: biaya 150000 writes 1 then 150000, while a null biaya writes only 0, so the
        // reader takes a second int only after reading a 1.
        if (biaya == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(biaya)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag, since writeString records null itself and readString returns it.
        parcel.writeString(imageUrl)
        parcel.writeString(jamAkhir)
        parcel.writeString(jamMulai)
        parcel.writeString(judul)
        parcel.writeString(tanggal)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcaraPaymentHowToPay> {
        override fun createFromParcel(parcel: Parcel): AcaraPaymentHowToPay {
            // Same order as writeToParcel.
            return AcaraPaymentHowToPay(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AcaraPaymentHowToPay?> {
            return arrayOfNulls(size)
        }
    }
}
