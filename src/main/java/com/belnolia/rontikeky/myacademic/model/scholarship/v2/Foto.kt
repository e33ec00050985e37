/*
 * Holds two nullable strings that Gson fills from the JSON keys banner and original, and flattens
 * them into a Parcel so a Foto can be passed between Android components.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Foto(

	@field:SerializedName("banner")
	val banner: String?,

	@field:SerializedName("original")
	val original: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(banner)
		parcel.writeString(original)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Foto> {
		override fun createFromParcel(parcel: Parcel): Foto {
			// The fields are read in the order writeToParcel wrote them, banner then original, so
			// swapping either side would mix the two fields.
			return Foto(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<Foto?> {
			return arrayOfNulls(size)
		}
	}
}
