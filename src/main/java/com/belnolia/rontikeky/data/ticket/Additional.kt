/*
 * Record of one attribut entry tied to an idAcara that Gson can parse from JSON and Android can
 * pass in a Bundle or Intent, because it is Parcelable.
 */
package com.belnolia.rontikeky.data.ticket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Additional(

    @field:SerializedName("attribut")
    val attribut: String?,

    @field:SerializedName("created_at")
    val createdAt: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("id_acara")
    val idAcara: Int?,

    @field:SerializedName("updated_at")
    val updatedAt: String?,

    @field:SerializedName("display_name")
    val displayName: String?
) : Parcelable
