/*
 * Gson model of a checkout reply: the checkout result and a message, each null when absent.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CheckoutResponse(
	@field:SerializedName("checkout")
	val checkout: CheckoutResult?,

	@field:SerializedName("message")
	val message: String?
)
