/*
 * Gson-mapped profession entry with the same nullable id and nama_profesi fields as IdProfession.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class IdProfessionUser(
	@SerializedName("id") val id: Int?,
	@SerializedName("nama_profesi") val namaProfesi: String?
)
