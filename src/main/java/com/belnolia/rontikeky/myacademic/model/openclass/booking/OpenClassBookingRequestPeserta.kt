/*
 * Holds three nullable strings that Gson maps from email, nama and telepon, and makes them
 * Parcelable by writing them in that same order, which the secondary constructor reads back.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenClassBookingRequestPeserta(
	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("nama")
	val nama: String?,

	@field:SerializedName("telepon")
	val telepon: String?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * The order must match the constructor's three readString calls; a null string written here is
	 * read back as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		parcel.writeString(nama)
		parcel.writeString(telepon)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OpenClassBookingRequestPeserta> {
		override fun createFromParcel(parcel: Parcel): OpenClassBookingRequestPeserta {
			return OpenClassBookingRequestPeserta(parcel)
		}

		override fun newArray(size: Int): Array<OpenClassBookingRequestPeserta?> {
			return arrayOfNulls(size)
		}
	}
}
