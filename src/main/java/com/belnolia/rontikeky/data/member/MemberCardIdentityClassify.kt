/*
 * Gson result holding a list of DataIdentityClassify entries under "data", alongside the Links and
 * Meta objects from the basic package.
 */
package com.belnolia.rontikeky.data.member

import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName

data class MemberCardIdentityClassify(
	@field:SerializedName("data")
	val data: List<DataIdentityClassify>?,

	@field:SerializedName("links")
	val links: Links?,

	@field:SerializedName("meta")
	val meta: Meta?
)
