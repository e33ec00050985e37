/*
 * Maps the podcast object that Gson reads from an upload reply.
 */
package com.belnolia.rontikeky.myacademic.model.podcast

import com.google.gson.annotations.SerializedName

/**
 * Unlike DataPodcastUser, this type is not Parcelable.
 */
data class Podcast(
    @SerializedName("audio")
    val audio: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jenis")
    val jenis: String?,
    @SerializedName("nama")
    val nama: String?
)
