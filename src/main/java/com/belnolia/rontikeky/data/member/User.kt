package com.belnolia.rontikeky.data.member

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The card owner inside MemberCard, which writes it inline and reads it back through CREATOR.
 */
data class User(@SerializedName("email")
	val email: String?,
	@SerializedName("nama")
	val nama: String?,
	@SerializedName("status_aktif")
	val statusAktif: String?):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		parcel.writeString(nama)
		parcel.writeString(statusAktif)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<User> {
			override fun createFromParcel(parcel: Parcel): User {
				// Same order as writeToParcel.
				return User(
						parcel.readString(),
						parcel.readString(),
						parcel.readString())
			}

			override fun newArray(size: Int): Array<User?> {
				return arrayOfNulls(size)
			}
		}
	}
}
