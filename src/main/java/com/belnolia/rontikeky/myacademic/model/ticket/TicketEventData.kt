/*
 * A ticket record that Gson fills from JSON keys named in SerializedName, made Parcelable by hand
 * so it can travel in Android parcels. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order, so any change on one side must be mirrored
 * on the other. Nested BookingAcara and DetailBooking parcel themselves through their own
 * writeToParcel and CREATOR.
 */
package com.belnolia.rontikeky.myacademic.model.ticket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.ticket.PesertaAdditional

/**
 * The creator is the companion object named CREATOR.
 */
@SuppressLint("ParcelCreator")
data class TicketEventData(

	@field:SerializedName("booking_acara")
	val bookingAcara: BookingAcara?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_booking_acara")
	val idBookingAcara: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("kode")
	val kode: String?,

	@field:SerializedName("nama")
	val nama: String?,

	@field:SerializedName("nim")
	val nim: String?,

	@field:SerializedName("nomor_sertifikasi")
	val nomorSertifikasi: String?,

	@field:SerializedName("password")
	val password: String?,

	@field:SerializedName("status_absensi")
	val statusAbsensi: String?,

	@field:SerializedName("status_absensi_v2")
	val statusAbsensiV2: String?,

	@field:SerializedName("status_absensi_v2_message")
	val statusAbsensiMessage: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?,

	@field:SerializedName("detail_booking")
	val detailBooking: DetailBooking,

	@field:SerializedName("peserta_additional")
	val pesertaAdditional: List<PesertaAdditional>?
) : Parcelable {
	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0;
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A flag of 0 stands for null. The reader checks the flag before calling
		// BookingAcara.CREATOR, which keeps the read position aligned.
		if (bookingAcara == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bookingAcara.writeToParcel(parcel, flags)
		}
		parcel.writeString(createdAt)
		parcel.writeString(email)
		// A null Int? cannot be passed to writeInt, so a flag comes first. For example, id 5
		// writes 1 then 5, while a null id writes only 0.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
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
		parcel.writeString(kode)
		parcel.writeString(nama)
		parcel.writeString(nim)
		parcel.writeString(nomorSertifikasi)
		parcel.writeString(password)
		parcel.writeString(statusAbsensi)
		parcel.writeString(statusAbsensiV2)
		parcel.writeString(statusAbsensiMessage)
		parcel.writeString(updatedAt)
		// The type is non-null, so no flag is written, and the reader reads it unconditionally.
		detailBooking.writeToParcel(parcel, flags)

		// The list layout is a flag, then the count, then each item; two items give 1, 2, item,
		// item.
		if (pesertaAdditional == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(pesertaAdditional.size)
			for (item in pesertaAdditional) {
				parcel.writeValue(item)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<TicketEventData> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): TicketEventData {
			return TicketEventData(
				bookingAcara = if (parcel.readInt() == 0) null else BookingAcara.CREATOR.createFromParcel(parcel),
				createdAt = parcel.readString(),
				email = parcel.readString(),
				id = if (parcel.readInt() == 0) null else parcel.readInt(),
				idBookingAcara = if (parcel.readInt() == 0) null else parcel.readInt(),
				idUser = if (parcel.readInt() == 0) null else parcel.readInt(),
				kode = parcel.readString(),
				nama = parcel.readString(),
				nim = parcel.readString(),
				nomorSertifikasi = parcel.readString(),
				password = parcel.readString(),
				statusAbsensi = parcel.readString(),
				statusAbsensiV2 = parcel.readString(),
				statusAbsensiMessage = parcel.readString(),
				updatedAt = parcel.readString(),
				detailBooking = DetailBooking.CREATOR.createFromParcel(parcel),
				pesertaAdditional = if (parcel.readInt() == 0) null else ArrayList<Any?>().apply {
					// readValue looks up item classes with this class's loader. The list is built
					// as Any? and then cast unchecked, which is why the warning is suppressed.
					repeat(parcel.readInt()) { add(parcel.readValue(TicketEventData::class.java.classLoader)) }
				} as List<PesertaAdditional>
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls.
		 */
		override fun newArray(size: Int): Array<TicketEventData?> {
			return arrayOfNulls(size)
		}
	}
}
