/*
 * Activation reply: the card under "member_card" plus a message, both nullable.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class MemberCardActivateResponse(

	@field:SerializedName("member_card")
	val memberCard: MemberCardActivate?,

	@field:SerializedName("message")
	val message: String?
)
