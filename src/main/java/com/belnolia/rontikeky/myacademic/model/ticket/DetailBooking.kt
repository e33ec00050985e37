/*
 * Holds one booking record that Gson fills from the JSON keys named in each SerializedName, with
 * the booked event (Acara) and the user nested inside. It also lets the record travel between
 * Android components as a Parcelable. writeToParcel and createFromParcel share no format besides
 * their order of reads and writes, so a field added or moved in one must be matched at the same
 * position in the other.
 */
package com.belnolia.rontikeky.myacademic.model.ticket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.ticket.Acara
import com.belnolia.rontikeky.data.ticket.User

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null.
 */
data class DetailBooking(
    @field:SerializedName("detailable")
    val acara: Acara?,
    @field:SerializedName("created_at")
    val createdAt: String?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("id_acara")
    val idAcara: Int?,
    @field:SerializedName("id_booking_acara")
    val idBookingAcara: Int?,
    @field:SerializedName("id_user")
    val idUser: Int?,
    @field:SerializedName("is_expired")
    val isExpired: Boolean?,
    @field:SerializedName("updated_at")
    val updatedAt: String?,
    @field:SerializedName("user")
    val user: User?
) : Parcelable {

    // Nullable numbers and flags are written with a leading presence marker (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type so readValue can rebuild it, which requires
        // Acara (and User below) to be a type Parcel.writeValue accepts.
        parcel.writeValue(acara)
        // writeString records null on its own, so strings need no presence marker.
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
            // The flag becomes an int after its marker: false writes 1 then 0, true writes 1 then
            // 1, and null writes a single 0.
            parcel.writeInt(if (isExpired) 1 else 0)
        }
        parcel.writeString(updatedAt)
        parcel.writeValue(user)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, and naming the companion
     * object CREATOR produces that field.
     */
    companion object CREATOR : Parcelable.Creator<DetailBooking> {
        override fun createFromParcel(parcel: Parcel): DetailBooking {
            // Kotlin evaluates the arguments left to right, so the reads happen in the same order
            // as the writes. Each nullable Int reads its marker and then its value only when the
            // marker is not 0.
            return DetailBooking(
                    parcel.readValue(DetailBooking::class.java.classLoader) as Acara?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readValue(DetailBooking::class.java.classLoader) as User?)
        }

        /**
         * The framework uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<DetailBooking?> {
            return arrayOfNulls(size)
        }
    }
}
