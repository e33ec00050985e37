/*
 * Carries a list of OpenClassBookingRequestPeserta, sent by Gson under the "pesertas" key and
 * Parcelable for passing between Android components. The parcel layout is a list flag, then a
 * count, then a flag and the inline fields for each element, and the secondary constructor reads
 * these back in the same order.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenClassBookingRequest(
	@field:SerializedName("pesertas")
	val openClassBookingRequestPesertas: List<OpenClassBookingRequestPeserta?>?
) : Parcelable {
	// The list and each element are preceded by a 0/1 presence flag
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			// For example, three entries with a null in the middle are written as 1, 3, 1+fields,
			// 0, 1+fields, and read back as a three-item list.
			val size = parcel.readInt()
			val list = ArrayList<OpenClassBookingRequestPeserta?>(size)
			for (i in 0 until size) {
				list.add(if (parcel.readInt() == 0) null
				else OpenClassBookingRequestPeserta.CREATOR.createFromParcel(parcel))
			}
			list
		}) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (openClassBookingRequestPesertas == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(openClassBookingRequestPesertas.size)
			for (peserta in openClassBookingRequestPesertas) {
				if (peserta == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					// Flags are passed through unchanged, and the element's three strings follow
					// its flag directly.
					peserta.writeToParcel(parcel, flags)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OpenClassBookingRequest> {
		override fun createFromParcel(parcel: Parcel): OpenClassBookingRequest {
			return OpenClassBookingRequest(parcel)
		}

		override fun newArray(size: Int): Array<OpenClassBookingRequest?> {
			return arrayOfNulls(size)
		}
	}
}
