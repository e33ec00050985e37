/*
 * Gson maps the snake_case keys id_acara and id_user onto camel-case Int fields, while qty stays a
 * string.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CartUpdateItem(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_acara")
	val idAcara: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("qty")
	val qty: String?
)
