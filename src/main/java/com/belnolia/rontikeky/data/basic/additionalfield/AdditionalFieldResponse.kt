/*
 * Gson wrapper for a response whose list sits under key "data", null if absent.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

import com.google.gson.annotations.SerializedName

data class AdditionalFieldResponse(
    @SerializedName("data") val data: List<DataAditionalField>?,
)
