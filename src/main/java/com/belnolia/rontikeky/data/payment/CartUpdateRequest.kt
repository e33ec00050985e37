/*
 * Request body sending only qty, as a string, under the key qty.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CartUpdateRequest(

	@SerializedName("qty")
	val qty: String?
)
