/*
 * Gson-mapped pair of nullable original and thumb photo strings, the same shape as Foto.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class FotoProfile(
	@SerializedName("original") val original: String?,
	@SerializedName("thumb") val thumb: String?
)
