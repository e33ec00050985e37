/*
 * Plain Gson holder for the original and thumb strings, with no Parcelable support.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class FotoXXXX(

	@field:SerializedName("original")
	val original: String?,

	@field:SerializedName("thumb")
	val thumb: String?
)
