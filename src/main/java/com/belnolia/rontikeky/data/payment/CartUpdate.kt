/*
 * Gson response carrying a nullable Cart object and a nullable message.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CartUpdate(

	@field:SerializedName("cart")
	val cart: Cart?,

	@field:SerializedName("message")
	val message: String?
)
