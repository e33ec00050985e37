package com.belnolia.rontikeky.myacademic.model.podcast

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isPlaying is a constructor var, so it is parcelled and counted in equals and hashCode. Toggling
 * it makes otherwise identical items unequal.
 */
@Parcelize
data class DataPodcastUser(
    @SerializedName("audio")
    val audio: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("jenis")
    val jenis: String?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("user")
    val dataPodcastCreator: DataPodcastCreator?,
    // Playback state kept on the client, not part of the JSON payload
    var isPlaying: Boolean = false
) : Parcelable
