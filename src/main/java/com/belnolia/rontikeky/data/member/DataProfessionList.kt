/*
 * Gson model for one profession option: a nullable id and name.
 */
package com.belnolia.rontikeky.data.member

import com.google.gson.annotations.SerializedName

data class DataProfessionList(@SerializedName("id")
	var id: Int?,
	@SerializedName("nama_profesi")
	var namaProfesi: String?
)
