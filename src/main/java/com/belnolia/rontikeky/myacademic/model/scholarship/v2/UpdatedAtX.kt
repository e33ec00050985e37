/*
 * Gson maps an object with two display strings, diffForHumans and humanFriendlyDate, into nullable
 * fields.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class UpdatedAtX(
    @SerializedName("diffForHumans")
    val diffForHumans: String?,
    @SerializedName("humanFriendlyDate")
    val humanFriendlyDate: String?
)
