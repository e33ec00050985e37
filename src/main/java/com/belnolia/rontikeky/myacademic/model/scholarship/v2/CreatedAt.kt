/*
 * Holds two Gson-mapped display strings for a creation time and parcels them as two nullable
 * strings, written and read in the same order.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatedAt(

	@field:SerializedName("diffForHumans")
	val diffForHumans: String?,

	@field:SerializedName("frendlyDate")
	val frendlyDate: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(diffForHumans)
		parcel.writeString(frendlyDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CreatedAt> {
		/**
		 * Reads diffForHumans before frendlyDate, matching the order used in writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): CreatedAt {
			return CreatedAt(
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<CreatedAt?> {
			return arrayOfNulls(size)
		}
	}
}
