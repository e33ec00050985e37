/*
 * Same keys as CreatedAt, but a separate type, not interchangeable with it.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class CreatedAtX(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("frendlyDate")
    val frendlyDate: String?
)
