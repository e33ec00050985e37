/*
 * Holds a booking detail that Gson reads from JSON, and lets it pass between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle all eleven fields in the
 * same order with the same encoding. Nullable strings are written directly with writeString and
 * need no separate flag. The nested AcaraPaymentHowToPay goes through its own writeToParcel and
 * CREATOR, so its layout must stay matched as well.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetilBookingAcaraHowToPay(
    @SerializedName("detailable")
    val acara: AcaraPaymentHowToPay?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_acara")
    val idAcara: Int?,
    @SerializedName("id_booking_acara")
    val idBookingAcara: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("is_expired")
    val isExpired: Boolean?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("jumlah_tiket")
    val numberOfTickets: String?,
    @SerializedName("detailable_id")
    val detailableId: Int?,
    @SerializedName("detailable_type")
    val detailableType: String?
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (acara == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's bytes fall between its flag and createdAt, so its reader must
            // consume exactly what this call writes.
            acara.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (idAcara == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idAcara)
        }
        if (idBookingAcara == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idBookingAcara)
        }
        if (idUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idUser)
        }
        if (isExpired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int, so null writes just 0, false writes 1 then 0, and
            // true writes 1 then 1.
            parcel.writeInt(if (isExpired) 1 else 0)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(numberOfTickets)
        if (detailableId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailableId)
        }
        parcel.writeString(detailableType)
    }

    /**
     * Returns 0, which reports no special content flags for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<DetilBookingAcaraHowToPay> {
        override fun createFromParcel(parcel: Parcel): DetilBookingAcaraHowToPay {
            // Kotlin evaluates the arguments left to right, so each flag is read just before its
            // value, in the same order writeToParcel used. For example, if the id flag reads 0, id
            // becomes null and the next readInt is the flag for idAcara.
            return DetilBookingAcaraHowToPay(
                if (parcel.readInt() == 0) null else AcaraPaymentHowToPay.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used when an array of this type is unparcelled, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<DetilBookingAcaraHowToPay?> {
            return arrayOfNulls(size)
        }
    }
}
