/*
 * Same shape as Foto: Gson fills nullable original and thumb strings.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class FotoXX(
    @SerializedName("original")
    val original: String?,
    @SerializedName("thumb")
    val thumb: String?
)
