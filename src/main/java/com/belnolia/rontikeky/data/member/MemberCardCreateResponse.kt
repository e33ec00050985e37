/*
 * Reply to card creation: a message plus the created Profession, both nullable.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class MemberCardCreateResponse(
	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("profession")
	val profession: Profession?
)
