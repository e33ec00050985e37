/*
 * Holds a partner record that Gson fills from keys such as nama and telepon, and passes it through
 * Android parcels. writeToParcel and the parcel constructor must handle the seven fields in the
 * same order. Before createdAt and foto, the code writes a flag that says whether the value is
 * present, and each of them writes itself with its own writeToParcel. The reader gets them back
 * through their CREATOR.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.basic.CreatedAt

data class Partner(
        @SerializedName("created_at")
	var createdAt: CreatedAt?,

        @SerializedName("email")
	var email: String?,

        @SerializedName("foto")
	var foto: FotoUser?,

        @SerializedName("id")
	var id: Int?,

        @SerializedName("nama")
	var nama: String?,

        @SerializedName("telepon")
	var telepon: String?,

        @SerializedName("website")
	var website: String?
) : Parcelable {
	// Nullable values are preceded by an int flag: 0 for null, 1 for present
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else CreatedAt.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		if (parcel.readInt() == 0) null else FotoUser.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The mutable property is copied to a local so that the null check smart-casts.
		val createdAt = createdAt
		if (createdAt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			createdAt.writeToParcel(parcel, flags)
		}
		parcel.writeString(email)
		val foto = foto
		if (foto == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			foto.writeToParcel(parcel, flags)
		}
		val id = id
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// An id of 7 is written as 1 and then 7, while a null id is a single 0, so the reader
			// knows from the first int whether a second one follows.
			parcel.writeInt(id)
		}
		parcel.writeString(nama)
		parcel.writeString(telepon)
		parcel.writeString(website)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Partner> {
		override fun createFromParcel(parcel: Parcel): Partner {
			return Partner(parcel)
		}

		override fun newArray(size: Int): Array<Partner?> {
			return arrayOfNulls(size)
		}
	}
}
