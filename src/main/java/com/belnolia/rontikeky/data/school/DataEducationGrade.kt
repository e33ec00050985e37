/*
 * Gson-mapped item with an id and nama, both nullable when the JSON omits them.
 */
package com.belnolia.rontikeky.data.school

import com.google.gson.annotations.SerializedName

data class DataEducationGrade(

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("nama")
    val nama: String?
)
