/*
 * Holds a profession entry tied to a member card. Gson fills it from snake_case JSON keys, and it
 * moves between Android components as a Parcelable. writeToParcel and CREATOR must handle the same
 * fields in the same order, because a Parcel stores values by position and carries no field names.
 * A nested Universitas is written inline through its own writeToParcel and read back through its
 * CREATOR.
 */
package com.belnolia.rontikeky.data.member

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataMemberCardProfression(@SerializedName("category")
	val category: String?,
	@SerializedName("created_at")
	val createdAt: String?,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("id_member_card")
	val idMemberCard: Int?,
	@SerializedName("id_universitas")
	val idUniversitas: Int?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("uid")
	val uid: String?,
	@SerializedName("updated_at")
	val updatedAt: String?,
	@SerializedName("universitas")
	val universitas: Universitas?):Parcelable{

	// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(category)
		parcel.writeString(createdAt)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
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
		if (universitas == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Universitas writes its fields straight into this parcel as the last entry, so its
			// CREATOR must consume exactly those values when reading.
			universitas.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<DataMemberCardProfression> {
			override fun createFromParcel(parcel: Parcel): DataMemberCardProfression {
				// Kotlin evaluates these arguments left to right, so each presence flag is read
				// just before its value. For example, a flag of 0 for id yields null, and the next
				// readInt is then the idMemberCard flag.
				return DataMemberCardProfression(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Universitas.CREATOR.createFromParcel(parcel))
			}

			override fun newArray(size: Int): Array<DataMemberCardProfression?> {
				return arrayOfNulls(size)
			}
		}
	}
}
