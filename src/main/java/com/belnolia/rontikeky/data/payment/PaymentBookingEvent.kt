/*
 * Maps a paginated JSON response to nullable fields through Gson's SerializedName keys: page
 * numbers, page URLs, item counts and the data list of DataPaymentBookingEvent entries.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null instead of
 * making parsing fail.
 */
data class PaymentBookingEvent(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val data: List<DataPaymentBookingEvent?>?,
    @SerializedName("first_page_url")
    val firstPageUrl: String?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("last_page_url")
    val lastPageUrl: String?,
    @SerializedName("next_page_url")
    val nextPageUrl: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("prev_page_url")
    val prevPageUrl: String?,
    @SerializedName("to")
    val to: Int?,
    @SerializedName("total")
    val total: Int?
)
