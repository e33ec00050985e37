/*
 * Holds one ticket record that Gson fills from JSON keys given by SerializedName, and that can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order, so any
 * added, removed or reordered field must change in both places. The nested booking is written
 * inline by its own writer and rebuilt by its own CREATOR.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataTicketOpenClass(

	@field:SerializedName("booking")
	val booking: DataOpenClassBookingHistory?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_booking")
	val idBooking: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("kode")
	val kode: String?,

	@field:SerializedName("nama")
	val nama: String?,

	@field:SerializedName("nomor_sertifikat")
	val nomorSertifikat: String?,

	@field:SerializedName("status_absensi")
	val statusAbsensi: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
) : Parcelable {

	// Nullable values are written as a presence flag (0/1) followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (booking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The booking's bytes sit directly in this parcel, so reading works only if
			// DataOpenClassBookingHistory.CREATOR reads exactly what its writeToParcel wrote.
			booking.writeToParcel(parcel, flags)
		}
		// Strings take no flag because writeString accepts null and readString returns it.
		parcel.writeString(createdAt)
		parcel.writeString(email)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (idBooking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idBooking)
		}
		if (idUser == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUser)
		}
		parcel.writeString(kode)
		parcel.writeString(nama)
		parcel.writeString(nomorSertifikat)
		parcel.writeString(statusAbsensi)
		parcel.writeString(updatedAt)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DataTicketOpenClass> {
		override fun createFromParcel(parcel: Parcel): DataTicketOpenClass {
			// Arguments follow the write order. For example, a null id writes 0, so the reader
			// sees 0, reads no value and passes null.
			return DataTicketOpenClass(
				if (parcel.readInt() == 0) null else DataOpenClassBookingHistory.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<DataTicketOpenClass?> {
			// The framework fills the null slots itself.
			return arrayOfNulls(size)
		}
	}
}
