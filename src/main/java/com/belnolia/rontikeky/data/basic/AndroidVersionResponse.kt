/*
 * Maps a version-check JSON response through Gson. Each snake_case key is paired with a camelCase
 * property. Every property except bodyMnt is declared nullable, so callers must allow for missing
 * values.
 */
package com.belnolia.rontikeky.data.basic

import com.google.gson.annotations.SerializedName

data class AndroidVersionResponse(
    @SerializedName("date_mnt")
    val dateMnt: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jenis")
    val jenis: String?,
    @SerializedName("mnt")
    val mnt: String?,
    @SerializedName("status_update")
    val statusUpdate: String?,
    @SerializedName("version_code")
    val versionCode: String?,
    @SerializedName("version_name")
    val versionName: String?,
    @SerializedName("title_mnt")
    val titleMnt: String?,
    @SerializedName("body_mnt")
    val bodyMnt: String
)
