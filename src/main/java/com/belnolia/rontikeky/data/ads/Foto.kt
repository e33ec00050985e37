/*
 * Gson fills both nullable strings from the JSON keys original and thumb.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class Foto(
    @SerializedName("original")
    val original: String?,
    @SerializedName("thumb")
    val thumb: String?
)
