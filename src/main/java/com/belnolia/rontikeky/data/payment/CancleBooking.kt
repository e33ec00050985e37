/*
 * Gson-mapped response body carrying one nullable message string.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class CancleBooking(
    @SerializedName("message")
    val message: String?
)
