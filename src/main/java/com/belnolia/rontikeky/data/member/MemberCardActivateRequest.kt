/*
 * Gson request body carrying only the card's "active" value.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class MemberCardActivateRequest(

	@field:SerializedName("active")
	val active: String?
)
