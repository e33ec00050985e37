/*
 * Request body with the same two keys as LiveLocationRequest, with the coordinates again sent as
 * strings.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class LiveLocationV2Request(
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?
)
