/*
 * Gson-mapped pair of an additional field's content and its id_additional key, both nullable.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class AdditionalField(
    @SerializedName("content")
    val content: String?,
    @SerializedName("id_additional")
    val idAttribute: String?
)
