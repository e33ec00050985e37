package com.belnolia.rontikeky.myacademic.model.scholarship.information

import com.google.gson.annotations.SerializedName

/**
 * The announcements posted for one scholarship.
 */
data class ScholarshipInformations(
    @SerializedName("data")
    val data: List<DataScholarhsipInformation>?
)
