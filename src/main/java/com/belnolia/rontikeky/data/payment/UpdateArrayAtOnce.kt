package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * The quantities of every cart item, sent in one request.
 */
data class UpdateArrayAtOnce(
	@SerializedName("cart")
	val cart: List<CartItem>
)
