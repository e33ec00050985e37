/*
 * Decodes a user search result into a list of DataUser items, together with the Links and Meta
 * objects from the same JSON.
 */
package com.belnolia.rontikeky.data.user

import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName

data class SearchUserResponse(
    @SerializedName("data")
    val data: List<DataUser>?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
)
