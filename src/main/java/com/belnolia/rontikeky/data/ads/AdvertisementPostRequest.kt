/*
 * Request body pairing an advertisement id with a type string, both nullable.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class AdvertisementPostRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
)
