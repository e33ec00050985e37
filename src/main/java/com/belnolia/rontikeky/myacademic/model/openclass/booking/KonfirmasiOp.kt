/*
 * Holds one record with bank, account and cost fields. Gson fills it from JSON keys, and it can be
 * passed between Android components as a Parcelable. The field order in writeToParcel is the wire
 * format, and createFromParcel must match it. Here idBooking is a String, while it is an Int in
 * DataTicketOpenClass.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KonfirmasiOp(

	@field:SerializedName("an")
	val an: String?,

	@field:SerializedName("biaya")
	val biaya: String?,

	@field:SerializedName("booking")
	val booking: DataOpenClassBookingHistory?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_bank")
	val idBank: String?,

	@field:SerializedName("id_booking")
	val idBooking: String?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("image_url")
	val imageUrl: String?,

	@field:SerializedName("nomor_rekening")
	val nomorRekening: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
) : Parcelable {
	// Nullable values are written as a presence flag (0/1) followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(an)
		parcel.writeString(biaya)
		// The nested booking follows the same flag-then-value rule. Its body is written inline by
		// its own writer.
		if (booking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			booking.writeToParcel(parcel, flags)
		}
		parcel.writeString(createdAt)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		// idBank and idBooking are Strings, so they take no presence flag. Only id and idUser are
		// flagged Ints.
		parcel.writeString(idBank)
		parcel.writeString(idBooking)
		if (idUser == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUser)
		}
		parcel.writeString(imageUrl)
		parcel.writeString(nomorRekening)
		parcel.writeString(updatedAt)
	}

	override fun describeContents(): Int {
		// Returns 0 because no field holds a file descriptor.
		return 0
	}

	companion object CREATOR : Parcelable.Creator<KonfirmasiOp> {
		override fun createFromParcel(parcel: Parcel): KonfirmasiOp {
			// Reading is by position only. Swapping two adjacent string reads would not throw, but
			// would silently exchange those values.
			return KonfirmasiOp(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else DataOpenClassBookingHistory.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<KonfirmasiOp?> {
			return arrayOfNulls(size)
		}
	}
}
