/*
 * Gson request body for creating a card; callers must pass category and uid, while the last three
 * fields default to null.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class MemberCardCreateRequest(

	@field:SerializedName("category")
	val category: String?,

	@field:SerializedName("uid")
	val uid: String?,

	@field:SerializedName("id_universitas")
	val idUniversitas: String? = null,

	@field:SerializedName("classify")
	val classify: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
