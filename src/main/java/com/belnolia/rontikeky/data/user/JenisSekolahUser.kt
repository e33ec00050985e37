package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

/**
 * Same keys as JenisSekolah, but id is a String here, as in UniversitasUser.
 */
data class JenisSekolahUser(
	@SerializedName("id") val id: String?,
	@SerializedName("nama") val nama: String?
)
