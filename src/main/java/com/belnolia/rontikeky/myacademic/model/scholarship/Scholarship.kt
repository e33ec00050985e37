/*
 * Wraps a list of scholarship entries with links and meta values, which Gson fills from the data,
 * links and meta keys, and passes them through Android parcels. Each list element is written on
 * its own and the list is rebuilt by readDataList. Links and meta go through writeValue and
 * readValue with this class's class loader, and the constructor reads the fields in the order
 * writeToParcel writes them.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta

data class Scholarship(
        @SerializedName("data")
	var data: List<DataScholarship>?,

        @SerializedName("links")
	var links: Links?,

        @SerializedName("meta")
	var meta: Meta?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		readDataList(parcel),
		parcel.readValue(Scholarship::class.java.classLoader) as Links?,
		parcel.readValue(Scholarship::class.java.classLoader) as Meta?) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The list is preceded by an int flag (0 for null, 1 for present) and its size
		val data = data
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for (scholarship in data) {
				scholarship.writeToParcel(parcel, flags)
			}
		}
		parcel.writeValue(links)
		parcel.writeValue(meta)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Scholarship> {
		override fun createFromParcel(parcel: Parcel): Scholarship {
			return Scholarship(parcel)
		}

		override fun newArray(size: Int): Array<Scholarship?> {
			return arrayOfNulls(size)
		}

		/**
		 * Reads back the flag and size from writeToParcel. A list of three entries arrives as 1, 3
		 * and then three DataScholarship payloads. An empty list arrives as 1 and 0 and comes back
		 * empty, and a flag of 0 returns null without reading a size.
		 */
		private fun readDataList(parcel: Parcel): List<DataScholarship>? {
			if (parcel.readInt() == 0) {
				return null
			}
			val size = parcel.readInt()
			val list = ArrayList<DataScholarship>(size)
			for (i in 0 until size) {
				list.add(DataScholarship.CREATOR.createFromParcel(parcel))
			}
			return list
		}
	}
}
