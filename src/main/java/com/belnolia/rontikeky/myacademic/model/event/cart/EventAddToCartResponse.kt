package com.belnolia.rontikeky.myacademic.model.event.cart

import com.google.gson.annotations.SerializedName

/**
 * Reply to adding an event to the cart; the screen only moves on to the cart.
 */
data class EventAddToCartResponse(
    @SerializedName("message")
    val message: String?
)
