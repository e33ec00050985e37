/*
 * Title and content of one payment guide entry, like GuidePaymentMethod without the expanded flag.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class GuidePaymentMethodX(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
)
