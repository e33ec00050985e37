/*
 * Gson-mapped user record whose photo nests as a FotoSearchUser; any field missing from the JSON
 * is left null.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class DataUser(
	@SerializedName("email") val email: String?,
	@SerializedName("foto") val foto: FotoSearchUser?,
	@SerializedName("id") val id: Int?,
	@SerializedName("nama") val nama: String?,
	@SerializedName("status_aktif") val statusAktif: String?,
	@SerializedName("telepon") val telepon: String?
)
