package com.belnolia.rontikeky.myacademic.model.scholarship.information

import com.google.gson.annotations.SerializedName

/**
 * One announcement; createdAt is the raw "yyyy-MM-dd HH:mm:ss" string.
 */
data class DataScholarhsipInformation(
    @SerializedName("body")
    val body: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("title")
    val title: String?
)
