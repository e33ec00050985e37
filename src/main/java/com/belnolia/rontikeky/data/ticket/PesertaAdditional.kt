package com.belnolia.rontikeky.data.ticket

import com.google.gson.annotations.SerializedName

/**
 * A participant's answer to one additional field of the event.
 */
data class PesertaAdditional(
    @field:SerializedName("additional")
    val additional: Additional?,

    @field:SerializedName("value_additional")
    val valueAdditional: String?
)
