/*
 * Holds a title and body that Gson serializes under JSON keys of the same names.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.report

import com.google.gson.annotations.SerializedName

data class OpenClassReportRequest(
    @SerializedName("body")
    val body: String?,
    @SerializedName("title")
    val title: String?
)
