/*
 * Gson reads the advertisement list under key data; null if missing.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class AdvertisementGetResponse(
    @SerializedName("data") val data: List<DataAdsGetResponse>?,
)
