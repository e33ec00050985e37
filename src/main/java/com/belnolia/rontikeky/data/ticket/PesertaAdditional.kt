package com.belnolia.rontikeky.data.ticket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A participant's answer to one additional field of the event.
 */
@Parcelize
data class PesertaAdditional(
    @field:SerializedName("additional")
    val additional: Additional?,

    @field:SerializedName("value_additional")
    val valueAdditional: String?
) : Parcelable
