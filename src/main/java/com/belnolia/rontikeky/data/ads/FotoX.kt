/*
 * Gson binds the JSON keys banner and original; an absent key leaves null.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class FotoX(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("original")
    val original: String?
)
