package com.belnolia.rontikeky.data.payment

/**
 * One event of a booking in the payment list: its banner and title.
 */
data class GroupingDetailBooking(
    val imageUrl: String?,
    val title: String?
)
