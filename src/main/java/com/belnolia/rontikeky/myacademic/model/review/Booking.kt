package com.belnolia.rontikeky.myacademic.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The checked booking; review is null until the user has reviewed the event.
 */
data class Booking(

	@field:SerializedName("review")
	val review: Review?
) : Parcelable {

	// A presence flag precedes the review's own fields.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (review == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			review.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Booking> {
		override fun createFromParcel(parcel: Parcel): Booking {
			return Booking(
				if (parcel.readInt() == 0) null else Review.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<Booking?> {
			return arrayOfNulls(size)
		}
	}
}
