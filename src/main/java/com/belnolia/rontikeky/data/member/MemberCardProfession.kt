package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

/**
 * The professions of the user's member card.
 */
data class MemberCardProfession(
	@field:SerializedName("data")
	val data: List<DataMemberCardProfression>?
)
