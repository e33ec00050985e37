/*
 * Gson-mapped checkout error response holding nullable error and message strings plus a list of
 * per-item entries.
 */
package com.belnolia.rontikeky.data.payment.error

import com.google.gson.annotations.SerializedName

data class CheckoutError(
	@SerializedName("data")
	val data: List<DataCheckoutError>?,

	@SerializedName("error")
	val error: String?,

	@SerializedName("message")
	val message: String?
)
