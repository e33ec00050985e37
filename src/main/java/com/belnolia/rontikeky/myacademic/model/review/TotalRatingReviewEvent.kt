/*
 * Wraps a single total string that Gson decodes from the total key. It carries that string through
 * a Parcel as one value, so it can be nested inside ShowUserRatingEventResponse's parcel.
 */
package com.belnolia.rontikeky.myacademic.model.review

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TotalRatingReviewEvent(
	@field:SerializedName("total")
	val total: String?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()
	) {
	}

	/**
	 * One writeString, matched by the single readString in the constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(total)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TotalRatingReviewEvent> {
		override fun createFromParcel(parcel: Parcel): TotalRatingReviewEvent {
			return TotalRatingReviewEvent(parcel)
		}

		override fun newArray(size: Int): Array<TotalRatingReviewEvent?> {
			return arrayOfNulls(size)
		}
	}

}
