package com.belnolia.rontikeky.myacademic.model.openclass.booking

import com.google.gson.annotations.SerializedName

/**
 * Reply to an open-class payment confirmation; the screen only shows its success animation.
 */
data class OpenClassBookingConfirmationResponse(
    @SerializedName("message")
    val message: String?
)
