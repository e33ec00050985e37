/*
 * Pairs an optional DataOpenClassBookingHistory with a message string, mapped by Gson from
 * "booking" and "message" and Parcelable for passing between components.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenClassBookingResposne(
	@field:SerializedName("booking")
	val booking: DataOpenClassBookingHistory?,

	@field:SerializedName("message")
	val message: String?
) : Parcelable {
	/**
	 * A leading 0 means no booking was written, so the next value read is the message string
	 * itself.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null
		else DataOpenClassBookingHistory.CREATOR.createFromParcel(parcel),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (booking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The booking's fields are written inline between its flag and the message, so its
			// layout must stay in step with its own CREATOR.
			booking.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OpenClassBookingResposne> {
		override fun createFromParcel(parcel: Parcel): OpenClassBookingResposne {
			return OpenClassBookingResposne(parcel)
		}

		override fun newArray(size: Int): Array<OpenClassBookingResposne?> {
			return arrayOfNulls(size)
		}
	}
}
