/*
 * Same shape as Foto, but with banner in place of thumb.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class FotoX(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("original")
    val original: String?
)
