/*
 * Gson model of one validation record, mapping snake_case JSON keys to properties; every property
 * is nullable, so absent keys leave null rather than failing.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

import com.google.gson.annotations.SerializedName

data class AdditionalValidation(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("id_additional") val idAdditional: Int?,
    @SerializedName("name_validation") val nameValidation: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
