package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

/**
 * The profession returned after creating or updating one; the keys follow MemberCardCreateRequest.
 */
data class Profession(
	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("category")
	val category: String?,

	@field:SerializedName("uid")
	val uid: String?,

	@field:SerializedName("name")
	val name: String?
)
