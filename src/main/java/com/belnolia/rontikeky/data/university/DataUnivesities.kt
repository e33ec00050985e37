/*
 * Gson-mapped university record that also implements Parcelable by hand, so it can be passed
 * between Android components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel must read them back in exactly that order. Each nullable Int goes in as
 * a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package com.belnolia.rontikeky.data.university

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataUnivesities(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("id_provinsi") val idProvinsi: Int?,
    @SerializedName("kategori") val kategori: String?,
    @SerializedName("kode") val kode: String?,
    @SerializedName("nama") val nama: String?,
    @SerializedName("updated_at") val updatedAt: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        // A lone 0 marks a null id; otherwise 1 comes first, so id 7 writes 1 then 7.
        if (id == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (idProvinsi == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(idProvinsi)
        }
        parcel.writeString(kategori)
        parcel.writeString(kode)
        parcel.writeString(nama)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataUnivesities> {
        /**
         * The reads mirror writeToParcel. A flag of 0 yields null without reading a value, so
         * reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): DataUnivesities {
            return DataUnivesities(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DataUnivesities?> {
            return arrayOfNulls(size)
        }
    }
}
