/*
 * Holds the same user keys as User, with foto as FotoXX, and adds Parcelable support so instances
 * can be passed through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in exactly that order. Any change to one side must be
 * made to the other. CREATOR is the entry point the framework uses to rebuild instances and
 * arrays.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserBeasiswa(
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoXX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("member_card")
    val memberCard: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("telepon")
    val telepon: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else FotoXX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        if (foto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // FotoXX writes its own fields here, and the constructor reads them back through
            // FotoXX.CREATOR, so FotoXX's write and read order must match too.
            foto.writeToParcel(parcel, flags)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag comes first and the value follows it. For example, id 42 is written as 1
            // then 42, while a null id is just 0.
            parcel.writeInt(id)
        }
        if (memberCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberCard)
        }
        parcel.writeString(nama)
        parcel.writeString(statusAktif)
        parcel.writeString(telepon)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<UserBeasiswa> {
        override fun createFromParcel(parcel: Parcel): UserBeasiswa {
            return UserBeasiswa(parcel)
        }

        override fun newArray(size: Int): Array<UserBeasiswa?> {
            return arrayOfNulls(size)
        }
    }
}
