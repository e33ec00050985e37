/*
 * Gson fills the original and thumb strings from JSON, and Partner nests this type.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class Foto(
    @field:SerializedName("original")
    var original: String?,

    @field:SerializedName("thumb")
    var thumb: String?
)
