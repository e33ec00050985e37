/*
 * Gson target for a list of DataSearchNIM with links and meta; it is not Parcelable.
 */
package com.belnolia.rontikeky.data.basic

import com.google.gson.annotations.SerializedName

data class SearchNIM(
    @SerializedName("data") val data: List<DataSearchNIM>?,
    @SerializedName("links") val links: Links?,
    @SerializedName("meta") val meta: Meta?
)
