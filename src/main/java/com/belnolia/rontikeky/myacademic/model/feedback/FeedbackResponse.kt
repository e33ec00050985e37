package com.belnolia.rontikeky.myacademic.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * Reply to a sent payment feedback; the screen only shows its success animation.
 */
data class FeedbackResponse(
    @SerializedName("message")
    val message: String?
)
