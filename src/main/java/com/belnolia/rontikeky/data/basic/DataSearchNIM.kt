/*
 * Maps a JSON object holding a single nullable nim string.
 */
package com.belnolia.rontikeky.data.basic

import com.google.gson.annotations.SerializedName

data class DataSearchNIM(
    @SerializedName("nim")
    val nim: String?
)
