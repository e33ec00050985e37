/*
 * Holds one page of reviews decoded by Gson: paging counters and page URLs around the DataReview
 * list, plus a TotalRatingReviewEvent. Implementing Parcelable lets the whole page be passed
 * between Android components. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order. Android rebuilds the object through CREATOR, which calls that
 * constructor.
 */
package com.belnolia.rontikeky.myacademic.model.review

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShowUserRatingEventResponse(
	@field:SerializedName("current_page")
	val currentPage: Int?,

	@field:SerializedName("data")
	val data: List<DataReview?>?,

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
	val total: Int?,

	var totalRatingReviewEvent: TotalRatingReviewEvent
) : Parcelable {
	// Nullable values are stored as a presence flag (0/1) followed by the value.
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<DataReview?>(size).apply {
				// A list written as flag 1, size 3, then flag 1 plus data, flag 0, flag 1 plus
				// data rebuilds as three entries with null kept in the middle slot.
				for (i in 0 until size) {
					add(if (parcel.readInt() == 0) null else DataReview.CREATOR.createFromParcel(parcel))
				}
			}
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
		if (parcel.readInt() == 0) null else parcel.readInt(),
		TotalRatingReviewEvent.CREATOR.createFromParcel(parcel)
	) {
	}

	/**
	 * Writes fields in declaration order. Each nullable Int goes as a 0 or 1 flag, followed by the
	 * value only when present. Strings go directly, since writeString accepts null. The
	 * constructor reads this exact sequence, so reordering either side misaligns every later
	 * field.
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
			// The size goes before the entries so the reader knows how many flag-and-item groups
			// follow.
			parcel.writeInt(data.size)
			for (review in data) {
				// A null entry is written only as its 0 flag, with no item data after it.
				if (review == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				review.writeToParcel(parcel, flags)
			}
		}
		// URL strings need no presence flag because readString returns null for a written null.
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
		// Written last with no presence flag, matching the constructor, which always creates it
		// from the parcel.
		totalRatingReviewEvent.writeToParcel(parcel, flags)
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ShowUserRatingEventResponse> {
		override fun createFromParcel(parcel: Parcel): ShowUserRatingEventResponse {
			return ShowUserRatingEventResponse(parcel)
		}

		/**
		 * Used by Android to allocate arrays of this type; every slot starts null.
		 */
		override fun newArray(size: Int): Array<ShowUserRatingEventResponse?> {
			return arrayOfNulls(size)
		}
	}

}
