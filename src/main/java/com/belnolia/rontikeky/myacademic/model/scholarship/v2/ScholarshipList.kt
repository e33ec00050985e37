/*
 * Models one page of scholarship list results as a JSON object with data, links and meta, using
 * the shared Links and Meta paging types.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName

data class ScholarshipList(
    @SerializedName("data")
    val `data`: List<DataScholarshipList>?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
)
