/*
 * Gson maps one page of a paginated list response here: data holds that page's DataEventList
 * entries, while the other fields give the page's position and the links to neighbouring pages.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

/**
 * All twelve fields are nullable and stay null when their key is missing.
 */
data class ItemsData(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val `data`: List<DataEventList>?,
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
