/*
 * Wraps a list of payment history entries together with the pagination links and meta objects from
 * the same JSON response.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key leaves it null.
 */
data class PaymentHistoryV2(
    @SerializedName("data")
    val data: List<DataPaymentHistory>?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
)
