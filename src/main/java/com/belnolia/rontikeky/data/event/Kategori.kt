/*
 * Gson fills these fields from JSON, and @Parcelize generates the Parcelable code so instances can
 * pass through Android Bundles or Intents.
 */
package com.belnolia.rontikeky.data.event

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Kategori(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable
