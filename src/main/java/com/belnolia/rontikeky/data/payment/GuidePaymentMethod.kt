package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * isShow is not in the JSON; it records whether the guide row is expanded.
 */
data class GuidePaymentMethod(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    var isShow: Boolean = false
)
