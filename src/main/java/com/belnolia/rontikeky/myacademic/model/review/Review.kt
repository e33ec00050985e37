/*
 * Holds a review record filled by Gson from the JSON keys shown and lets it pass through an
 * Android Parcel. Its layout matches DataReview's but has no user at the end. Strings are written
 * directly because writeString carries null, while each nullable Int is written as a 0/1 flag
 * followed by the value only when it is present.
 */
package com.belnolia.rontikeky.myacademic.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Review(

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("deskripsi")
	val deskripsi: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_acara")
	val idAcara: Int?,

	@field:SerializedName("id_booking_acara")
	val idBookingAcara: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("rating")
	val rating: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdAt)
		parcel.writeString(deskripsi)
		// Each nullable value is preceded by a presence flag
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (idAcara == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idAcara)
		}
		if (idBookingAcara == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idBookingAcara)
		}
		if (idUser == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUser)
		}
		// These strings come after the four flagged Ints, so the reader must consume every flag
		// before reading them.
		parcel.writeString(rating)
		parcel.writeString(updatedAt)
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Review> {
		/**
		 * Reads in write order. With flags 1, 0, 1, 1 and values 7, 3, 9, for example, the result
		 * is id = 7, idAcara = null, idBookingAcara = 3 and idUser = 9.
		 */
		override fun createFromParcel(parcel: Parcel): Review {
			return Review(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<Review?> {
			return arrayOfNulls(size)
		}
	}
}
