/*
 * Gson-mapped card record for activation replies; same keys as MemberCard, without profession
 * count, user or last profession, and not Parcelable.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class MemberCardActivate(

	@field:SerializedName("active")
	val active: String?,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_user")
	val idUser: Int?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
)
