/*
 * Holds one review record with its optional user, which Gson fills from the snake_case JSON keys
 * shown, and flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel form a
 * matched pair: the creator reads values back strictly in the order they were written, so adding,
 * removing or reordering a field means changing both sides together. Strings go through
 * writeString, which can carry null; nullable Ints and the user get a leading 0/1 flag instead.
 */
package com.belnolia.rontikeky.myacademic.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.User

data class DataReview(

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
	val updatedAt: String?,

	@field:SerializedName("user")
	val user: User?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdAt)
		parcel.writeString(deskripsi)
		// Each nullable value is preceded by a presence flag
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, id = 5 and idAcara = null write 1, 5, 0; the reader sees flag 1 and
			// takes 5, then sees flag 0 and takes null without consuming another int.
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
		parcel.writeString(rating)
		parcel.writeString(updatedAt)
		if (user == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// User writes its own fields inline here, and User.CREATOR reads them back at the same
			// point during reading.
			user.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
	 * to rebuild Parcelables.
	 */
	companion object CREATOR : Parcelable.Creator<DataReview> {
		override fun createFromParcel(parcel: Parcel): DataReview {
			// The argument order matches the constructor and the write order exactly. Unlike the
			// Int fields, the user flag is tested as non-zero, which gives the same result for the
			// 0/1 values written above.
			return DataReview(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null)
		}

		override fun newArray(size: Int): Array<DataReview?> {
			return arrayOfNulls(size)
		}
	}
}
