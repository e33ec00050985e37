/*
 * Holds one province row from JSON and makes it Parcelable. The id uses the same null-flag scheme
 * as the other models. createFromParcel reads the four fields in the order writeToParcel writes
 * them.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Provinsi(

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("nama")
	val nama: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<Provinsi> {
        override fun createFromParcel(parcel: Parcel): Provinsi {
            // Kotlin evaluates the arguments left to right, so the reads run as createdAt, then
            // the id flag and its value, then nama, then updatedAt.
            return Provinsi(
                parcel.readString(),
                if(parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }


        override fun newArray(size: Int): Array<Provinsi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must stay in step with the argument order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(createdAt)
        // a single 0 for a null id, otherwise a 1 flag followed by the id
        dest?.writeInt(if(id==null)0 else run{dest?.writeInt(1);id!!})
        dest?.writeString(nama)
        dest?.writeString(updatedAt)
    }

}
