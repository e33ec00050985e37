/*
 * Gson fills this with a message string and a single Report object from a JSON reply.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.report

import com.google.gson.annotations.SerializedName

data class OpenClassReportResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("report")
    val report: Report?
)
