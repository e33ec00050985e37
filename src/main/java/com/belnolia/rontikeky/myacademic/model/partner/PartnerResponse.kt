/*
 * Holds one page of partner entries as Gson maps the data, links and meta keys, and can be passed
 * whole through a Bundle.
 */
package com.belnolia.rontikeky.myacademic.model.partner

import android.os.Parcelable
import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, and any list entry may be null as well as the list itself.
 */
@Parcelize
data class PartnerResponse(
    @SerializedName("data")
    val data: List<DataPartnerResponse?>?,
    @SerializedName("links")
    val links: Links?,
    @SerializedName("meta")
    val meta: Meta?
) : Parcelable
