/*
 * Wraps one JSON response: Gson reads the data array into DataPodcastMaterial items, along with
 * its links and meta objects.
 */
package com.belnolia.rontikeky.myacademic.model.podcastmaterial

import com.belnolia.rontikeky.data.basic.Links
import com.google.gson.annotations.SerializedName

data class Podcast(
    @field:SerializedName("data")
    var data: List<DataPodcastMaterial>?,

    @field:SerializedName("links")
    var links: Links?,

    @field:SerializedName("meta")
    var meta: Meta?
)
