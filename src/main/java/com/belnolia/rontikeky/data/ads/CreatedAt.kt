/*
 * Gson matches the key frendlyDate exactly as spelled in the annotation.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class CreatedAt(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("frendlyDate")
    val frendlyDate: String?
)
