/*
 * Gson reads snake_case keys such as current_page and per_page into these camelCase fields, six
 * numbers and one path string, and Podcast carries this object beside its data list.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class Meta(
    @field:SerializedName("current_page")
    var currentPage: Int?,

    @field:SerializedName("from")
    var from: Int?,

    @field:SerializedName("last_page")
    var lastPage: Int?,

    @field:SerializedName("path")
    var path: String?,

    @field:SerializedName("per_page")
    var perPage: Int?,

    @field:SerializedName("to")
    var to: Int?,

    @field:SerializedName("total")
    var total: Int?
)
