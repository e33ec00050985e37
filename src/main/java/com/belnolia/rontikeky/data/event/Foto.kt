/*
 * Gson-mapped pair of nullable strings from JSON keys original and thumb.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class Foto(
    @SerializedName("original")
    val original: String?,
    @SerializedName("thumb")
    val thumb: String?
)
