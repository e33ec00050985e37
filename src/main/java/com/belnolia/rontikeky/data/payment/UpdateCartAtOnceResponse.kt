/*
 * Holds the reply's "message" text, which Gson reads through the field annotation.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class UpdateCartAtOnceResponse(
	@field:SerializedName("message")
	val message: String?
)
