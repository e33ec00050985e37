package com.belnolia.rontikeky.myacademic.model.podcast

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.data.basic.Links
import com.belnolia.rontikeky.data.basic.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PodcastUserList(
    @SerializedName("data")
    val data: List<DataPodcastUser?>?,
    @SerializedName("links") val links: @RawValue Links?,
    @SerializedName("meta") val meta: @RawValue Meta?
) : Parcelable
