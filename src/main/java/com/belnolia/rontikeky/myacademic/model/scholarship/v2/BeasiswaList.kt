/*
 * Holds one scholarship listing decoded by Gson through the SerializedName keys, and flattens it
 * into an Android Parcel so it can travel between components. The writer and the CREATOR reader
 * walk the fields in the same constructor order, so the two must always change together. Strings
 * are written directly because Parcel keeps null strings, while nullable numbers, the Boolean and
 * the two nested objects each get a leading presence flag.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BeasiswaList(

	@field:SerializedName("alamat")
	val alamat: String?,

	@field:SerializedName("batas_akhir_daftar")
	val batasAkhirDaftar: String?,

	@field:SerializedName("biaya")
	val biaya: Int?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("deskripsi")
	val deskripsi: String?,

	@field:SerializedName("foto")
	val foto: FotoBeasiswa?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("jam_akhir")
	val jamAkhir: String?,

	@field:SerializedName("jam_mulai")
	val jamMulai: String?,

	@field:SerializedName("judul")
	val judul: String?,

	@field:SerializedName("jumlah")
	val jumlah: Int?,

	@field:SerializedName("jumlah_peserta_terdaftar")
	val jumlahPesertaTerdaftar: Int?,

	@field:SerializedName("lokasi")
	val lokasi: String?,

	@field:SerializedName("partner")
	val partner: PartnerBeasiswa?,

	@field:SerializedName("persyaratan")
	val persyaratan: String?,

	@field:SerializedName("slug")
	val slug: String?,

	@field:SerializedName("status_aktif")
	val statusAktif: String?,

	@field:SerializedName("status_booking")
	val statusBooking: Boolean?,

	@field:SerializedName("status_daftar")
	val statusDaftar: Int?,

	@field:SerializedName("tanggal")
	val tanggal: String?,

	@field:SerializedName("tempat")
	val tempat: String?,

	@field:SerializedName("kategori_ujian")
	val kategoriUjian: String?
):Parcelable{

	/**
	 * Any field added, removed or reordered here must change the same way in createFromParcel, or
	 * every later read will be shifted and land in the wrong property.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(alamat)
		parcel.writeString(batasAkhirDaftar)
		// A 0 flag marks null and is the only thing written; a 1 flag is followed by the value, so
		// biaya 5000 writes 1 then 5000 and null biaya writes just 0.
		if(biaya == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(biaya)
		}
		parcel.writeString(createdAt)
		parcel.writeString(deskripsi)
		// The nested object writes its own fields after the flag, so its reader in
		// createFromParcel must consume exactly what this call produces.
		if(foto == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			foto.writeToParcel(parcel, flags)
		}
		if(id == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(jamAkhir)
		parcel.writeString(jamMulai)
		parcel.writeString(judul)
		if(jumlah == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			parcel.writeInt(jumlah)
		}
		if(jumlahPesertaTerdaftar == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			parcel.writeInt(jumlahPesertaTerdaftar)
		}
		parcel.writeString(lokasi)
		if(partner == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			partner.writeToParcel(parcel, flags)
		}
		parcel.writeString(persyaratan)
		parcel.writeString(slug)
		parcel.writeString(statusAktif)
		// The Boolean takes two ints when present: false writes 1 then 0, true writes 1 then 1,
		// and null writes only 0.
		if(statusBooking == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			parcel.writeInt(if (statusBooking) 1 else 0)
		}
		if(statusDaftar == null) parcel.writeInt(0) else{
			parcel.writeInt(1)
			parcel.writeInt(statusDaftar)
		}
		parcel.writeString(tanggal)
		parcel.writeString(tempat)
		parcel.writeString(kategoriUjian)
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<BeasiswaList> {
		/**
		 * Each flagged field reads its flag first, and the value is read only when the flag is not
		 * 0. Kotlin evaluates the arguments from left to right, so the reads happen in the order
		 * the writer used.
		 */
		override fun createFromParcel(parcel: Parcel): BeasiswaList {
			return BeasiswaList(
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else FotoBeasiswa.CREATOR.createFromParcel(parcel),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcelableCreator<PartnerBeasiswa>().createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Gives a null-filled array of the requested size for Parcelable array support.
		 */
		override fun newArray(size: Int): Array<BeasiswaList?> {
			return arrayOfNulls(size)
		}
	}
}
