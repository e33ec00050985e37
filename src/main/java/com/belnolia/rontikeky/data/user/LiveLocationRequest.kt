/*
 * Request body that carries a latitude and a longitude, both sent as strings rather than numbers.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class LiveLocationRequest(
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?
)
