/*
 * Gson fills this holder from a JSON record of an additional field; every mapped property is
 * nullable, so absent keys yield null instead of failing.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

import com.google.gson.annotations.SerializedName

/**
 * Only valueAdditionalField is mutable and lacks SerializedName, so Gson matches it by its own
 * name, and callers can set it after parsing.
 */
data class DataAditionalField(

    @field:SerializedName("additionalable_id")
    val additionalableId: Int?,

    @field:SerializedName("additionalable_type")
    val additionalableType: String?,

    @field:SerializedName("attribut")
    val attribut: String?,

    @field:SerializedName("created_at")
    val createdAt: String?,

    @field:SerializedName("display_name")
    val displayName: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("id_type")
    val idType: Int?,

    @field:SerializedName("updated_at")
    val updatedAt: String?,

    @field:SerializedName("additional_validation")
    val additionalValidation: List<AdditionalValidation?>?,

    var valueAdditionalField : String? = null
)
