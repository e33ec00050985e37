/*
 * Gson model holding two nullable display strings for a creation time.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class CreatedAt(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("frendlyDate")
    val frendlyDate: String?
)
