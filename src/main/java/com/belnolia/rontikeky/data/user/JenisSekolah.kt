/*
 * Gson-mapped lookup entry pairing a nullable id with a nullable nama read from JSON.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class JenisSekolah(
	@SerializedName("id") val id: Int?,
	@SerializedName("nama") val nama: String?
)
