/*
 * Gson-mapped pair of original and thumbnail photo strings, either of which may be null.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class Foto(
	@SerializedName("original") val original: String?,
	@SerializedName("thumb") val thumb: String?
)
