/*
 * Gson maps the JSON keys id and qty onto nullable strings.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CartItem(

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("qty")
	val qty: String?
)
