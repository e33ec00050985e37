/*
 * Gson reads one page of a follower list into this holder: data carries that page's entries, and
 * the counters give the page's position and size.
 */
package com.belnolia.rontikeky.myacademic.response

import com.google.gson.annotations.SerializedName

/**
 * Because the next and previous URLs are typed Any?, Gson stores a JSON string as String and null
 * as null, so callers cast them before use.
 */
data class FollowersUserResponse(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val data: List<DataFollowersUserResponse>?,
    @SerializedName("first_page_url")
    val firstPageUrl: String?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("last_page_url")
    val lastPageUrl: String?,
    @SerializedName("next_page_url")
    val nextPageUrl: Any?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("prev_page_url")
    val prevPageUrl: Any?,
    @SerializedName("to")
    val to: Int?,
    @SerializedName("total")
    val total: Int?
)
