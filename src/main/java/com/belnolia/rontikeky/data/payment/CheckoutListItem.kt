package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * The checkout a booking in the checkout list belongs to.
 */
data class CheckoutListItem(
    @SerializedName("id")
    val id: Int?
)
