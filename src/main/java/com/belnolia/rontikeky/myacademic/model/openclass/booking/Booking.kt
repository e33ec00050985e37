/*
 * Holds a booking record that Gson builds from snake_case JSON keys, with every field nullable,
 * and lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor reads them back in exactly that order.
 * Strings go in directly, while every other field is wrapped in a flag. Any change to field order
 * or flag layout must be made in both places at once.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Booking(

	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("fee")
	val fee: Int?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("id_open_class")
	val idOpenClass: Int?,

	@SerializedName("id_user")
	val idUser: Int?,

	@SerializedName("jenis")
	val jenis: String?,

	@SerializedName("jumlah")
	val jumlah: Int?,

	@SerializedName("kode")
	val kode: String?,

	@SerializedName("open_class")
	val openClass: OpenClass?,

	@SerializedName("peserta")
	val peserta: List<PesertaBookingResponse?>?,

	@SerializedName("status_bayar")
	val statusBayar: String?,

	@SerializedName("total_biaya")
	val totalBiaya: Int?,

	@SerializedName("updated_at")
	val updatedAt: String?
) : Parcelable {
	// Nullable values are preceded by a 0/1 presence flag in the parcel
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if(parcel.readInt() == 0) null else OpenClass.CREATOR.createFromParcel(parcel),
		if(parcel.readInt() == 0) null else {
			// The peserta list is laid out as flag, size, then a flag and body per element, so [a,
			// null] becomes 1, 2, 1, a's fields, 0.
			val size = parcel.readInt()
			val list = ArrayList<PesertaBookingResponse?>(size)
			for (i in 0 until size) {
				// Each element has its own flag so that null entries survive the round trip in
				// place.
				list.add(if (parcel.readInt() == 0) null else PesertaBookingResponse.CREATOR.createFromParcel(parcel))
			}
			list
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdAt)
		if (fee == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(fee)
		}
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (idOpenClass == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idOpenClass)
		}
		if (idUser == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUser)
		}
		parcel.writeString(jenis)
		if (jumlah == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(jumlah)
		}
		parcel.writeString(kode)
		if (openClass == null ) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The nested object writes its fields inline here and is read back through
			// OpenClass.CREATOR, so its own layout must stay consistent with both sides.
			openClass.writeToParcel(parcel, flags)
		}

		if (peserta == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(peserta.size)
			for (i in peserta) {
				if (i == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					i.writeToParcel(parcel, flags)
				}
			}
		}

		parcel.writeString(statusBayar)
		if (totalBiaya == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalBiaya)
		}
		parcel.writeString(updatedAt)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR exposes it as the static field the Parcelable framework looks
	 * up to rebuild a Booking.
	 */
	companion object CREATOR : Parcelable.Creator<Booking> {
		override fun createFromParcel(parcel: Parcel): Booking {
			return Booking(parcel)
		}

		override fun newArray(size: Int): Array<Booking?> {
			return arrayOfNulls(size)
		}
	}
}
