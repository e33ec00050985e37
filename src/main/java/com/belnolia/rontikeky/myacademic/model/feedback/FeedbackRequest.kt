package com.belnolia.rontikeky.myacademic.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * A payment complaint: the free text and the trouble type chosen in the spinner.
 */
data class FeedbackRequest(
    @SerializedName("message")
    val message: String?,
    @SerializedName("type")
    val type: String?
)
