package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

/**
 * The profession choices. Gson leaves data null when the key is absent.
 */
data class MemberProfessionList(
	@field:SerializedName("data")
	val data: List<DataProfessionList>?
)
