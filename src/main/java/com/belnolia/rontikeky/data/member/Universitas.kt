package com.belnolia.rontikeky.data.member

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The university of a profession; DataMemberCardProfression writes it inline and reads it back
 * through CREATOR.
 */
data class Universitas(@SerializedName("id")
	val id: Int?,
	@SerializedName("nama")
	val nama: String?):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(nama)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Universitas> {
			override fun createFromParcel(parcel: Parcel): Universitas {
				// Same order as writeToParcel, the flag before the id.
				return Universitas(
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString())
			}

			override fun newArray(size: Int): Array<Universitas?> {
				return arrayOfNulls(size)
			}
		}
	}
}
