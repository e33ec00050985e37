/*
 * Has the same fields as Foto. Gson fills banner and original from JSON, and the Parcelable
 * methods write and read them so the object can travel inside Intents or Bundles.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FotoBeasiswa(

	@field:SerializedName("banner")
	val banner: String?,

	@field:SerializedName("original")
	val original: String?
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(banner)
		parcel.writeString(original)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FotoBeasiswa> {
		override fun createFromParcel(parcel: Parcel): FotoBeasiswa {
			// A null string survives the round trip, since writeString and readString both carry
			// null.
			return FotoBeasiswa(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<FotoBeasiswa?> {
			return arrayOfNulls(size)
		}
	}
}
