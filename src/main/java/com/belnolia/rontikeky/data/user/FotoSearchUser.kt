/*
 * Gson-mapped photo strings. safeFoto prefers original, falls back to thumb, and gives an empty
 * string when both are null.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class FotoSearchUser(
	@SerializedName("original") val original: String?,
	@SerializedName("thumb") val thumb: String?
) {
	val safeFoto: String
		get() = original ?: thumb ?: ""
}
