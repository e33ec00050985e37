/*
 * Request body whose fields Gson writes under the keys shown; deskripsi may be left out and
 * defaults to null.
 */
package com.belnolia.rontikeky.myacademic.model.review

import com.google.gson.annotations.SerializedName

data class CreateReviewRequest(

	@field:SerializedName("deskripsi")
	val deskripsi: String? = null,

	@field:SerializedName("rating")
	val rating: String?,

	@field:SerializedName("action")
	val action: String?
)
