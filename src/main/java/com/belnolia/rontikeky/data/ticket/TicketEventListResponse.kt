package com.belnolia.rontikeky.data.ticket

import com.google.gson.annotations.SerializedName

/**
 * One page of tickets.
 */
data class TicketEventListResponse(
    @field:SerializedName("current_page")
    val currentPage: Int?,

    @field:SerializedName("data")
    val data: List<TicketEvent>?,

    @field:SerializedName("last_page")
    val lastPage: Int?
)
