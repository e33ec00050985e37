/*
 * Wraps the JSON "data" array of DataEducationGrade items, which is null if absent.
 */
package com.belnolia.rontikeky.data.school

import com.google.gson.annotations.SerializedName

data class EducationGrade(
    @SerializedName("data")
    val data: List<DataEducationGrade>?
)
