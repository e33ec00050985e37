/*
 * Has the same two strings and parcel layout as FotoX but is a separate type, filled by Gson from
 * the keys original and thumb.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FotoXX(

	@field:SerializedName("original")
	val original: String?,

	@field:SerializedName("thumb")
	val thumb: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(original)
		parcel.writeString(thumb)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FotoXX> {
		override fun createFromParcel(parcel: Parcel): FotoXX {
			// readString is called exactly twice in write order, because any extra or missing call
			// would shift all later data in the parcel.
			return FotoXX(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<FotoXX?> {
			return arrayOfNulls(size)
		}
	}
}
