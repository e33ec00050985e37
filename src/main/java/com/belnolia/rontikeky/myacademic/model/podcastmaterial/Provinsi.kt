/*
 * Gson reads an id and a nama from JSON into this pair.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class Provinsi(
    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("nama")
    var nama: String?
)
