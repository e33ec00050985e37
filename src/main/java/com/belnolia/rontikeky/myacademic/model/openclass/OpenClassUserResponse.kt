/*
 * Maps a paged JSON response of open classes onto Gson-annotated types: the top level holds page
 * metadata, a list of class entries and page links, and nested types hold photos, creation time
 * and a teacher record. Every type is Parcelable so it can travel in a Bundle or Intent. A Parcel
 * has no field names, so each type must read values back in the order it wrote them. Data carries
 * all its own fields through a parcel and Pengajar carries its scalar fields, while the other
 * types write and read back a single int and come back holding only their defaults.
 */
package com.belnolia.rontikeky.myacademic.model.openclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Top-level response. meta, data and links stay null when the JSON lacks their keys, because Gson
 * keeps the initial null for keys it does not find.
 */
class OpenClassUserResponse : Parcelable {
		@Expose
		@SerializedName("meta")
		val meta: Meta? = null

		@Expose
		@SerializedName("data")
		val data: List<Data>? = null

		@Expose
		@SerializedName("links")
		val links: Links? = null

		// Only a marker is parcelled; the fields are not carried over
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(1)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<OpenClassUserResponse> {
			override fun createFromParcel(parcel: Parcel): OpenClassUserResponse {
				// Reads the marker int so the parcel position moves past it; the returned object
				// has null meta, data and links.
				parcel.readInt()
				return OpenClassUserResponse()
			}

			override fun newArray(size: Int): Array<OpenClassUserResponse?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * One class entry. Gson fills these properties by reflection without calling this
		 * constructor, so a key missing from the JSON leaves even a non-null-typed property
		 * holding null.
		 */
		class Data(
			@Expose
			@SerializedName("created_at")
			val createdAt: CreatedAt,

			@Expose
			@SerializedName("foto")
			val foto: Foto,

			@Expose
			@SerializedName("like_total")
			val likeTotal: Int,

			@Expose
			@SerializedName("liked")
			val isLiked: Boolean,

			@Expose
			@SerializedName("has_booked")
			val isHasBooked: Boolean,

			@Expose
			@SerializedName("peserta_reject")
			val pesertaReject: Int,

			@Expose
			@SerializedName("peserta_success")
			val pesertaSuccess: Int,

			@Expose
			@SerializedName("peserta_pending")
			val pesertaPending: Int,

			@Expose
			@SerializedName("nomor_sertifikasi")
			val nomorSertifikasi: String,

			@Expose
			@SerializedName("jenis")
			val jenis: String,

			@Expose
			@SerializedName("status")
			val status: String,

			@Expose
			@SerializedName("status_aktif")
			val statusAktif: String,

			@Expose
			@SerializedName("lokasi")
			val lokasi: String,

			@Expose
			@SerializedName("alamat")
			val alamat: String,

			@Expose
			@SerializedName("batas_akhir_daftar")
			val batasAkhirDaftar: String,

			@Expose
			@SerializedName("jumlah")
			val jumlah: String,

			@Expose
			@SerializedName("biaya")
			val biaya: String,

			@Expose
			@SerializedName("deskripsi")
			val deskripsi: String,

			@Expose
			@SerializedName("slug")
			val slug: String,

			@Expose
			@SerializedName("judul")
			val judul: String,

			@Expose
			@SerializedName("id")
			val id: Int,

			@Expose
			@SerializedName("pengajar")
			var pengajar: String?,

			@Expose
			@SerializedName("short_url")
			val shortUrl: String
		) : Parcelable {

			// Writes in exactly the order createFromParcel reads. Adding or moving a write without
			// the matching read shifts every later value: createdAt and foto each take one int, so
			// likeTotal is the third int in the stream.
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				// No null flag comes before these two because both are non-null types; each nested
				// writeToParcel puts one int marker that the matching CREATOR consumes.
				createdAt.writeToParcel(parcel, flags)
				foto.writeToParcel(parcel, flags)
				parcel.writeInt(likeTotal)
				// Booleans travel as 1 or 0 and are read back with != 0, so any non-zero int reads
				// as true.
				parcel.writeInt(if (isLiked) 1 else 0)
				parcel.writeInt(if (isHasBooked) 1 else 0)
				parcel.writeInt(pesertaReject)
				parcel.writeInt(pesertaSuccess)
				parcel.writeInt(pesertaPending)
				parcel.writeString(nomorSertifikasi)
				parcel.writeString(jenis)
				parcel.writeString(status)
				parcel.writeString(statusAktif)
				parcel.writeString(lokasi)
				parcel.writeString(alamat)
				parcel.writeString(batasAkhirDaftar)
				parcel.writeString(jumlah)
				parcel.writeString(biaya)
				parcel.writeString(deskripsi)
				parcel.writeString(slug)
				parcel.writeString(judul)
				parcel.writeInt(id)
				// pengajar is the only nullable string here; writeString accepts null, and the
				// creator passes the read value through without !!.
				parcel.writeString(pengajar)
				parcel.writeString(shortUrl)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Data> {
				override fun createFromParcel(parcel: Parcel): Data {
					// Each !! throws NullPointerException if its string was written as null, so
					// those fields must be non-null whenever a Data is parcelled.
					return Data(
						CreatedAt.CREATOR.createFromParcel(parcel),
						Foto.CREATOR.createFromParcel(parcel),
						parcel.readInt(),
						parcel.readInt() != 0,
						parcel.readInt() != 0,
						parcel.readInt(),
						parcel.readInt(),
						parcel.readInt(),
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readInt(),
						parcel.readString(),
						parcel.readString()!!
					)
				}

				override fun newArray(size: Int): Array<Data?> {
					return arrayOfNulls(size)
				}
			}

		}


		/**
		 * Photo URLs of a class entry; after a parcel round trip both are null, since only the
		 * marker int is written.
		 */
		class Foto() : Parcelable {
			@Expose
			@SerializedName("original")
			var original: String? = null

			@Expose
			@SerializedName("banner")
			var banner: String? = null

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeInt(1)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Foto> {
				override fun createFromParcel(parcel: Parcel): Foto {
					parcel.readInt()
					return Foto()
				}

				override fun newArray(size: Int): Array<Foto?> {
					return arrayOfNulls(size)
				}
			}

		}

		/**
		 * Teacher record that parcels its own scalar fields. Inside this class the name Foto
		 * resolves to the nested Pengajar.Foto, not the outer Foto.
		 */
		class Pengajar(
			@Expose
			@SerializedName("foto")
			var foto: Foto?,

			@Expose
			@SerializedName("status_aktif")
			var statusAktif: String?,

			@Expose
			@SerializedName("telepon")
			var telepon: String?,

			@Expose
			@SerializedName("email")
			var email: String?,

			@Expose
			@SerializedName("nama")
			var nama: String?,

			@Expose
			@SerializedName("id")
			var id: Int
		) : Parcelable {
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				// Copied to a local because foto is a var, and a smart cast to non-null works only
				// on the local. A 0 flag means null; a 1 means a Foto marker follows.
				val foto = this.foto
				if (foto == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					foto.writeToParcel(parcel, flags)
				}
				parcel.writeString(statusAktif)
				parcel.writeString(telepon)
				parcel.writeString(email)
				parcel.writeString(nama)
				parcel.writeInt(id)
			}

			override fun describeContents(): Int {
				return 0
			}

			/**
			 * Teacher photo. Like the outer Foto it parcels only a marker, so thumb and original
			 * come back null.
			 */
			class Foto : Parcelable {
				@Expose
				@SerializedName("thumb")
				var thumb: String? = null

				@Expose
				@SerializedName("original")
				var original: String? = null

				override fun writeToParcel(parcel: Parcel, flags: Int) {
					parcel.writeInt(1)
				}

				override fun describeContents(): Int {
					return 0
				}

				companion object CREATOR : Parcelable.Creator<Foto> {
					override fun createFromParcel(parcel: Parcel): Foto {
						parcel.readInt()
						return Foto()
					}

					override fun newArray(size: Int): Array<Foto?> {
						return arrayOfNulls(size)
					}
				}
			}


			companion object CREATOR : Parcelable.Creator<Pengajar> {
				override fun createFromParcel(parcel: Parcel): Pengajar {
					// The first int is the null flag; the Foto marker is read only when that flag
					// is non-zero, which keeps the four strings and the id aligned.
					return Pengajar(
						if (parcel.readInt() == 0) null else Foto.CREATOR.createFromParcel(parcel),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readInt()
					)
				}

				override fun newArray(size: Int): Array<Pengajar?> {
					return arrayOfNulls(size)
				}
			}
		}


		/**
		 * Both strings are filled from JSON; a parcelled CreatedAt reads back with both null.
		 */
		class CreatedAt() : Parcelable {
			@Expose
			@SerializedName("date")
			val date: String? = null

			@Expose
			@SerializedName("diffForHumans")
			val diffforhumans: String? = null

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeInt(1)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<CreatedAt> {
				override fun createFromParcel(parcel: Parcel): CreatedAt {
					parcel.readInt()
					return CreatedAt()
				}

				override fun newArray(size: Int): Array<CreatedAt?> {
					return arrayOfNulls(size)
				}
			}
		}


		/**
		 * Pagination figures. A missing key leaves an Int at 0, and a Meta read from a parcel has
		 * a null path and every number at 0.
		 */
		class Meta() : Parcelable {
			@Expose
			@SerializedName("path")
			val path: String? = null

			@Expose
			@SerializedName("per_page")
			val perPage: Int = 0

			@Expose
			@SerializedName("current_page")
			val currentPage: Int = 0

			@Expose
			@SerializedName("to")
			val to: Int = 0

			@Expose
			@SerializedName("from")
			val from: Int = 0

			@Expose
			@SerializedName("last_page")
			val lastPage: Int = 0

			@Expose
			@SerializedName("total")
			val total: Int = 0

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeInt(1)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Meta> {
				override fun createFromParcel(parcel: Parcel): Meta {
					parcel.readInt()
					return Meta()
				}

				override fun newArray(size: Int): Array<Meta?> {
					return arrayOfNulls(size)
				}
			}
		}

		/**
		 * Page link strings. Any of them is null when its key is absent from the JSON, and all of
		 * them read back null from a parcel.
		 */
		class Links() : Parcelable {
			@Expose
			@SerializedName("next")
			val next: String? = null

			@Expose
			@SerializedName("prev")
			val prev: String? = null

			@Expose
			@SerializedName("last")
			val last: String? = null

			@Expose
			@SerializedName("first")
			val first: String? = null

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeInt(1)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object CREATOR : Parcelable.Creator<Links> {
				override fun createFromParcel(parcel: Parcel): Links {
					parcel.readInt()
					return Links()
				}

				override fun newArray(size: Int): Array<Links?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
