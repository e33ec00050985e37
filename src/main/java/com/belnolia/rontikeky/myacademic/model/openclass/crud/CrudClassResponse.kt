/*
 * Gson maps a reply with a message and an optional DataOpenClassV2 into this type; either may be
 * null.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.crud

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2

data class CrudClassResponse(
    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("open_class")
    val openClass: DataOpenClassV2?
)
