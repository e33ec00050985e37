/*
 * Models one open class from the JSON reply and moves it between screens as a Parcelable. The
 * private constructor and writeToParcel share one positional format of thirty-one fields. Strings
 * are written as they are, while each Int, Double and User field is preceded by an int flag.
 * CREATOR only calls the private constructor, so that constructor is the single place the format
 * is read. The nested User goes through its own writeToParcel and comes back through User.CREATOR.
 */
package com.belnolia.rontikeky.myacademic.model.openclass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * An open class as the list, detail and dashboard screens read it. liked (1 = liked by the user)
 * and likeCount are var because the detail screen toggles them locally after a like call.
 */
data class DataOpenClassV2(

	@SerializedName("alamat")
	val alamat: String?,

	@SerializedName("banner_url")
	val bannerUrl: String?,

	@SerializedName("batas_akhir_daftar")
	val batasAkhirDaftar: String?,

	@SerializedName("biaya")
	val biaya: Int?,

	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("deskripsi")
	val deskripsi: String?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("id_kategori")
	val idKategori: Int?,

	@SerializedName("id_provinsi")
	val idProvinsi: Int?,

	@SerializedName("id_user")
	val idUser: Int?,

	@SerializedName("image_url")
	val imageUrl: String?,

	@SerializedName("jam_akhir")
	val jamAkhir: String?,

	@SerializedName("jam_mulai")
	val jamMulai: String?,

	@SerializedName("judul")
	val judul: String?,

	@SerializedName("jumlah")
	val jumlah: Int?,

	@SerializedName("lat")
	val lat: Double?,

	@SerializedName("like_count")
	var likeCount: Int?,

	@SerializedName("liked")
	var liked: Int?,

	@SerializedName("lng")
	val lng: Double?,

	@SerializedName("nomor_sertifikasi")
	val nomorSertifikasi: String?,

	@SerializedName("peserta_pending")
	val pesertaPending: Int?,

	@SerializedName("short_url")
	val shortUrl: String?,

	@SerializedName("slug")
	val slug: String?,

	@SerializedName("status_aktif")
	val statusAktif: String?,

	@SerializedName("status_booking_pending")
	val statusBookingPending: Int?,

	@SerializedName("status_booking_success")
	val statusBookingSuccess: Int?,

	@SerializedName("success_booking")
	val successBooking: Int?,

	@SerializedName("tanggal")
	val tanggal: String?,

	@SerializedName("tempat")
	val tempat: String?,

	@SerializedName("updated_at")
	val updatedAt: String?,

	@SerializedName("user")
	val user: User?
) : Parcelable {
	// Nullable numbers and objects are preceded by a 0/1 presence flag; strings carry their own null
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
	) {
	}

	/**
	 * Field order and flags must match the private constructor exactly, or every later read shifts.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(alamat)
		parcel.writeString(bannerUrl)
		parcel.writeString(batasAkhirDaftar)
		// For example, biaya 150000 writes the ints 1 and 150000, and a null biaya writes only 0.
		// The constructor's fourth read then yields null without consuming a value.
		if (biaya == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(biaya)
		}
		parcel.writeString(createdAt)
		parcel.writeString(deskripsi)
		// The four id fields that follow share the same flag pattern. A missing id from the server
		// is kept as null rather than turned into 0.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (idKategori == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idKategori)
		}
		if (idProvinsi == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idProvinsi)
		}
		if (idUser == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUser)
		}
		parcel.writeString(imageUrl)
		parcel.writeString(jamAkhir)
		parcel.writeString(jamMulai)
		parcel.writeString(judul)
		if (jumlah == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(jumlah)
		}
		// lat is written as a double after an int flag, matching readDouble on the reading side.
		// Writing it as an int would shift every field after it.
		if (lat == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(lat)
		}
		// likeCount is a var, so Kotlin will not smart-cast the property to a non-null Int.
		// Copying it into a local val lets the null check cover the writeInt call.
		val likeCount = likeCount
		if (likeCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(likeCount)
		}
		// liked is a var too, so it needs the same local copy before its value can be passed to
		// writeInt.
		val liked = liked
		if (liked == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(liked)
		}
		if (lng == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(lng)
		}
		// nomorSertifikasi is a string between two flagged values. The constructor reads it with a
		// plain readString at the same position.
		parcel.writeString(nomorSertifikasi)
		if (pesertaPending == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(pesertaPending)
		}
		parcel.writeString(shortUrl)
		parcel.writeString(slug)
		parcel.writeString(statusAktif)
		if (statusBookingPending == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(statusBookingPending)
		}
		if (statusBookingSuccess == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(statusBookingSuccess)
		}
		if (successBooking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(successBooking)
		}
		parcel.writeString(tanggal)
		parcel.writeString(tempat)
		parcel.writeString(updatedAt)
		// user is a val, so the smart cast works without a local copy. Its fields follow the flag
		// inline and are read back through User.CREATOR.
		if (user == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}
	}

	// Returns 0 because nothing in this parcel is a file descriptor.
	override fun describeContents(): Int {
		return 0
	}

	// The companion is named CREATOR because Android's Parcelable machinery looks for a static
	// field with that name.
	companion object CREATOR : Parcelable.Creator<DataOpenClassV2> {
		override fun createFromParcel(parcel: Parcel): DataOpenClassV2 {
			return DataOpenClassV2(parcel)
		}

		/**
		 * Returns an array of the requested size with every slot null, as the Creator contract
		 * expects.
		 */
		override fun newArray(size: Int): Array<DataOpenClassV2?> {
			return arrayOfNulls(size)
		}
	}
}
