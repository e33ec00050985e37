/*
 * Gson-mapped entry of the checkout error's data list, read from the id_acara, message and status
 * keys; every field is nullable.
 */
package com.belnolia.rontikeky.data.payment.error

import com.google.gson.annotations.SerializedName

data class DataCheckoutError(
	@SerializedName("id_acara")
	val idAcara: String?,

	@SerializedName("message")
	val message: String?,

	@SerializedName("status")
	val status: String?
)
