/*
 * Holds only the message string Gson reads back, null if absent.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class AdvertisementPostResponse(
    @SerializedName("message") val message: String?,
)
