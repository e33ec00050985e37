/*
 * Holds a member card mapped by Gson from JSON keys and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order and puts a 0/1 presence flag
 * before each nullable Int and each nested object. CREATOR.createFromParcel reads them back in
 * exactly that order. Nested User and LastProfession use their own parcel code, so all of these
 * readers and writers must change together.
 */
package com.belnolia.rontikeky.data.member

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MemberCard(

	@field:SerializedName("active")
	var active: String?,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("updated_at")
	val updatedAt: String?,

	@field:SerializedName("profession_count")
	var professionCount: Int?,

	@field:SerializedName("user")
	val user: User?,

	@field:SerializedName("last_profession")
	val lastProfession: LastProfession?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(active)
		parcel.writeString(code)
		parcel.writeString(createdAt)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (idUser == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUser)
		}
		parcel.writeString(updatedAt)
		// professionCount is a var, so Kotlin cannot smart-cast it after the null check; the local
		// copy lets writeInt receive a non-null Int.
		val professionCount = this.professionCount
		if (professionCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(professionCount)
		}

		// The nested user is written right after its flag, so its reader must consume exactly the
		// values its writer produced.
		if (user == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}

		if (lastProfession == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			lastProfession.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MemberCard> {
		override fun createFromParcel(parcel: Parcel): MemberCard {
			// Nullable values are preceded by a 0/1 presence flag
			return MemberCard(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else LastProfession.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<MemberCard?> {
			return arrayOfNulls(size)
		}
	}
}
