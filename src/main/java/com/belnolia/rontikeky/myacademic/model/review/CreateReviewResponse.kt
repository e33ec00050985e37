/*
 * Holds the single message string Gson reads from a JSON reply.
 */
package com.belnolia.rontikeky.myacademic.model.review

import com.google.gson.annotations.SerializedName

data class CreateReviewResponse(

	@field:SerializedName("message")
	val message: String?
)
