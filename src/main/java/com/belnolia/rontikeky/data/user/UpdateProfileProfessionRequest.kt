/*
 * Request body for a profession update on the profile, mapped to JSON by Gson through its
 * SerializedName keys.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a caller can build it with any subset set.
 */
data class UpdateProfileProfessionRequest(
    @SerializedName("id_profession") val idProfession: String? = null,
    @SerializedName("id_jenis_sekolah") val idJenisSekolah: String? = null,
    @SerializedName("id_universitas") val idUniversitas: String? = null,
    @SerializedName("nomor_induk") val nomorInduk: String? = null
)
