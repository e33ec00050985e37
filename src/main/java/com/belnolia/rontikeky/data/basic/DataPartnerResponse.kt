/*
 * Maps a partner record from JSON and implements Parcelable by hand. Each nested object and the
 * Int id is preceded by a 1/0 marker, so a null value survives the round trip; strings are written
 * directly. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. CREATOR is the entry Android uses to rebuild instances and arrays.
 */
package com.belnolia.rontikeky.data.basic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataPartnerResponse(
    @SerializedName("created_at")
    val createdAt: CreatedAt?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: Foto?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("website")
    val website: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else CreatedAt(parcel),
        parcel.readString(),
        if(parcel.readInt()==0) null else Foto.createFromParcel(parcel),
        if(parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For id=7 the parcel gets 1 then 7; for id=null it gets only 0, which the constructor turns
     * back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (createdAt==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            createdAt.writeToParcel(parcel, flags)
        }

        parcel.writeString(email)

        if (foto==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            foto.writeToParcel(parcel, flags)
        }

        if (id==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(nama)
        parcel.writeString(telepon)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPartnerResponse> {
        override fun createFromParcel(parcel: Parcel): DataPartnerResponse {
            return DataPartnerResponse(parcel)
        }

        override fun newArray(size: Int): Array<DataPartnerResponse?> {
            return arrayOfNulls(size)
        }
    }


}
