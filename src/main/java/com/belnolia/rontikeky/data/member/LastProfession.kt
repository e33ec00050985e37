/*
 * Describes a member's most recent profession entry, decoded by Gson and passed between Android
 * components as a Parcelable. It mirrors the member card profession model but adds a string
 * idClassify and has no nested university object. The write and read sides must use the same field
 * order, because the Parcel stores values by position.
 */
package com.belnolia.rontikeky.data.member

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastProfession(@SerializedName("category")
	val category: String?,
	@SerializedName("created_at")
	val createdAt: String?,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("id_classify")
	val idClassify: String?,
	@SerializedName("id_member_card")
	val idMemberCard: Int?,
	@SerializedName("id_universitas")
	val idUniversitas: Int?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("uid")
	val uid: String?,
	@SerializedName("updated_at")
	val updatedAt: String?):Parcelable{

	// Nullable ints are written as a presence flag (0 = null, 1 = present) followed by the value.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(category)
		parcel.writeString(createdAt)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		// idClassify is a nullable String, so writeString handles null itself and no presence flag
		// is written.
		parcel.writeString(idClassify)
		if (idMemberCard == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idMemberCard)
		}
		if (idUniversitas == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(idUniversitas)
		}
		parcel.writeString(name)
		parcel.writeString(uid)
		parcel.writeString(updatedAt)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LastProfession> {
			override fun createFromParcel(parcel: Parcel): LastProfession {
				// Reads fields in the order writeToParcel wrote them. Arguments are evaluated left
				// to right, so when id is absent its 0 flag yields null and the following
				// readString reads idClassify.
				return LastProfession(
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString())
			}

			override fun newArray(size: Int): Array<LastProfession?> {
				return arrayOfNulls(size)
			}
		}
	}
}
