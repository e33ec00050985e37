/*
 * Holds the original and thumb strings from JSON through Gson; it is not Parcelable.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class FotoUser(

	@field:SerializedName("original")
	val original: String?,

	@field:SerializedName("thumb")
	val thumb: String?
)
