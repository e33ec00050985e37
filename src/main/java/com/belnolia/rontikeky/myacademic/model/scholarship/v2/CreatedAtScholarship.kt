/*
 * Gson fills these two nullable creation-time strings from JSON; unlike CreatedAtPartner, this
 * class is not Parcelable.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class CreatedAtScholarship(
    @SerializedName("frendlyDate")
    val frendlyDate: String?,
    @SerializedName("diffForHumans")
    val diffForHumans: String?
)
