/*
 * Uses the same data, links and meta layout as ScholarshipList, but each data element is a
 * DataScholarship rather than a DataScholarshipList.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName

data class ScholarshipPaymentList(
    @SerializedName("data")
    val `data`: List<DataScholarship>?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
)
