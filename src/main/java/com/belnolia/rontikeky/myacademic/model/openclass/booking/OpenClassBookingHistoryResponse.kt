/*
 * Holds one page of a paginated booking-history list, mapped by Gson from snake_case JSON keys,
 * and makes it Parcelable so it can be passed between Android components. The secondary
 * constructor and writeToParcel must handle the twelve fields in exactly the same order. Nullable
 * Ints and the list each carry a presence flag, while strings rely on Parcel's own null handling
 * in writeString and readString. Each list element is read and written by
 * DataOpenClassBookingHistory's own parcel methods, so that type's layout is nested inside this
 * one.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OpenClassBookingHistoryResponse(
	@field:SerializedName("current_page")
	val currentPage: Int?,

	@field:SerializedName("data")
	val data: List<DataOpenClassBookingHistory?>?,

	@field:SerializedName("first_page_url")
	val firstPageUrl: String?,

	@field:SerializedName("from")
	val from: Int?,

	@field:SerializedName("last_page")
	val lastPage: Int?,

	@field:SerializedName("last_page_url")
	val lastPageUrl: String?,

	@field:SerializedName("next_page_url")
	val nextPageUrl: String?,

	@field:SerializedName("path")
	val path: String?,

	@field:SerializedName("per_page")
	val perPage: Int?,

	@field:SerializedName("prev_page_url")
	val prevPageUrl: String?,

	@field:SerializedName("to")
	val to: Int?,

	@field:SerializedName("total")
	val total: Int?
) : Parcelable {
	// Nullable values are stored as a 0/1 presence flag followed by the value
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else {
			// The element count follows the list flag, so the loop reads exactly that many entries
			// before firstPageUrl; for example, size 2 means two flag-and-element pairs are read.
			val size = parcel.readInt()
			val list = ArrayList<DataOpenClassBookingHistory?>(size)
			for (i in 0 until size) {
				// Each element has its own flag, so a null entry inside the list comes back as
				// null instead of shifting the data that follows it.
				list.add(if (parcel.readInt() == 0) null
				else DataOpenClassBookingHistory.CREATOR.createFromParcel(parcel))
			}
			list
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt()) {
	}

	/**
	 * The write order is currentPage, data, firstPageUrl, from, lastPage, lastPageUrl,
	 * nextPageUrl, path, perPage, prevPageUrl, to, total; changing it here without changing the
	 * constructor makes every later field read wrong.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (currentPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currentPage)
		}
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for (history in data) {
				if (history == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					// The nested object writes its fields inline in this same parcel, right after
					// its flag.
					history.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeString(firstPageUrl)
		if (from == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(from)
		}
		if (lastPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(lastPage)
		}
		parcel.writeString(lastPageUrl)
		parcel.writeString(nextPageUrl)
		parcel.writeString(path)
		if (perPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(perPage)
		}
		parcel.writeString(prevPageUrl)
		if (to == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(to)
		}
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
	}

	/**
	 * Zero means the contents include no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR because the platform looks up this static field to rebuild instances from a
	 * parcel.
	 */
	companion object CREATOR : Parcelable.Creator<OpenClassBookingHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): OpenClassBookingHistoryResponse {
			return OpenClassBookingHistoryResponse(parcel)
		}

		override fun newArray(size: Int): Array<OpenClassBookingHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}
}
