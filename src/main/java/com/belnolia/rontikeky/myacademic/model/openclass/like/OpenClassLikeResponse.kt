package com.belnolia.rontikeky.myacademic.model.openclass.like

import com.google.gson.annotations.SerializedName

/**
 * Reply to liking an open class.
 */
data class OpenClassLikeResponse(
    @SerializedName("message")
    val message: String?
)
