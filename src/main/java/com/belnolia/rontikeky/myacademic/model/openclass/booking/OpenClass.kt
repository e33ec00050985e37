/*
 * Gson fills this open class from the booking JSON, using the SerializedName keys, and Android
 * passes it between components as a Parcelable. writeToParcel writes the 21 fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that order through the private parcel
 * constructor. The five nullable Ints and two nullable Doubles each get an extra int before them,
 * so a null can be told apart from a real value such as 0.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The open class a booking is for. The ticket screen copies these fields into a DataOpenClassV2
 * to open the class detail.
 */
data class OpenClass(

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

	@SerializedName("lng")
	val lng: Double?,

	@SerializedName("nomor_sertifikasi")
	val nomorSertifikasi: String?,

	@SerializedName("slug")
	val slug: String?,

	@SerializedName("status_aktif")
	val statusAktif: String?,

	@SerializedName("tanggal")
	val tanggal: String?,

	@SerializedName("tempat")
	val tempat: String?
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
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * Field order and flags must match the private constructor exactly, or every later read shifts.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(alamat)
		parcel.writeString(bannerUrl)
		parcel.writeString(batasAkhirDaftar)
		// Example: biaya = 150000 is written as 1 then 150000, and biaya = null as a single 0. On
		// reading, the 0 skips the value read, so the next readString lines up with createdAt.
		if (biaya == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// biaya is a val, so Kotlin smart-casts it to a non-null Int after the null check, and
			// writeInt accepts it.
			parcel.writeInt(biaya)
		}
		parcel.writeString(createdAt)
		parcel.writeString(deskripsi)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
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
		// lat and lng go through writeDouble after the flag to match readDouble in the
		// constructor. Writing them with writeInt would misalign every field after jumlah.
		if (lat == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(lat)
		}
		if (lng == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(lng)
		}
		// The last five fields are plain strings, matched by the five readString calls that end
		// the constructor.
		parcel.writeString(nomorSertifikasi)
		parcel.writeString(slug)
		parcel.writeString(statusAktif)
		parcel.writeString(tanggal)
		parcel.writeString(tempat)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR, so Kotlin exposes it as the static CREATOR field that Parcel
	 * looks up to rebuild an OpenClass.
	 */
	companion object CREATOR : Parcelable.Creator<OpenClass> {
		override fun createFromParcel(parcel: Parcel): OpenClass {
			return OpenClass(parcel)
		}

		/**
		 * Gives Parcel an array of nulls of the requested size to fill.
		 */
		override fun newArray(size: Int): Array<OpenClass?> {
			return arrayOfNulls(size)
		}
	}
}
