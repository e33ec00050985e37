/*
 * Gson result of an upload, holding a message plus the stored Podcast, both nullable.
 */
package com.belnolia.rontikeky.myacademic.model.podcast

import com.google.gson.annotations.SerializedName

data class PodcastUploadResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("podcast")
    val podcast: Podcast?
)
