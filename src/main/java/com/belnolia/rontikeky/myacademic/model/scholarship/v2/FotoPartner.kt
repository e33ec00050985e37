/*
 * Maps the JSON keys original and thumb onto two nullable strings and makes the pair Parcelable,
 * writing original first and thumb second.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FotoPartner(

	@field:SerializedName("original")
	val original: String?,

	@field:SerializedName("thumb")
	val thumb: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(original)
		parcel.writeString(thumb)
	}

	override fun describeContents(): Int {
		// Zero says the parcel holds no file descriptors, which fits two plain strings.
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FotoPartner> {
		override fun createFromParcel(parcel: Parcel): FotoPartner {
			// The two readString calls must follow the write order of original then thumb.
			return FotoPartner(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<FotoPartner?> {
			return arrayOfNulls(size)
		}
	}
}
