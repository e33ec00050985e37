/*
 * Gson fills these four nullable fields from the JSON keys given in each SerializedName
 * annotation.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.google.gson.annotations.SerializedName

data class Kategori(
    @field:SerializedName("foto")
    var foto: String?,

    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("nama")
    var nama: String?,

    @field:SerializedName("slug")
    var slug: String?
)
