/*
 * Gson model for a classification record; every field is nullable, so a missing JSON key becomes
 * null.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class DataIdentityClassify(@SerializedName("created_at")
	val createdAt: String?,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("nama_classify")
	val namaClassify: String?,
	@SerializedName("updated_at")
	val updatedAt: String?)
