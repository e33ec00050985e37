/*
 * Holds the response's items object; Gson leaves it null if absent.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class EventList(
    @SerializedName("items")
    val items: ItemsData?
)
