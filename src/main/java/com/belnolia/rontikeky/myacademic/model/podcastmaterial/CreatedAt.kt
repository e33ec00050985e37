/*
 * Holds two nullable strings that Gson fills from the JSON keys diffForHumans and frendlyDate,
 * spelled exactly as here.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class CreatedAt(
    @SerializedName("diffForHumans")
    var diffForHumans: String?,
    @SerializedName("frendlyDate")
    var frendlyDate: String?
)
