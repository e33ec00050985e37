/*
 * Maps the podcast user object, with foto, id and nama each left null when the key is absent.
 */
package com.belnolia.rontikeky.myacademic.model.podcast

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Must be Parcelable because DataPodcastUser, itself Parcelize, holds one as a field.
 */
@Parcelize
data class DataPodcastCreator(
    @SerializedName("foto")
    val foto: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?
) : Parcelable
