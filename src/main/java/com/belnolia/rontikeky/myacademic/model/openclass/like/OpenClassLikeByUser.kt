package com.belnolia.rontikeky.myacademic.model.openclass.like

import com.google.gson.annotations.SerializedName

/**
 * Whether the signed-in user likes the class, 1 for liked, as DataOpenClassV2.liked.
 */
data class OpenClassLikeByUser(
    @SerializedName("liked")
    val liked: Int?
)
