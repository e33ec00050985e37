/*
 * Carries a nullable booking and a status string, which Gson fills from the JSON keys shown, and
 * lets the pair pass through a Parcel. Writing and reading must handle the fields in the same
 * order: presence flag, booking body, then status.
 */
package com.belnolia.rontikeky.myacademic.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckStatusReviewBookingResponse(

	@field:SerializedName("booking")
	val booking: Booking?,

	@field:SerializedName("status")
	val status: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A presence flag precedes the nullable booking
		if (booking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			booking.writeToParcel(parcel, flags)
		}
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CheckStatusReviewBookingResponse> {
		/**
		 * A flag of 0 yields a null booking and skips straight to status. Any other flag hands the
		 * parcel to Booking's creator before status is read.
		 */
		override fun createFromParcel(parcel: Parcel): CheckStatusReviewBookingResponse {
			return CheckStatusReviewBookingResponse(
				if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<CheckStatusReviewBookingResponse?> {
			return arrayOfNulls(size)
		}
	}
}
