/*
 * Gson-mapped profession entry pairing a nullable id with the name read from nama_profesi.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class IdProfession(
	@SerializedName("id") val id: Int?,
	@SerializedName("nama_profesi") val namaProfesi: String?
)
