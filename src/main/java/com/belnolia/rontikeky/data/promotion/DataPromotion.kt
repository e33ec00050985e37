package com.belnolia.rontikeky.data.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A partner promotion. Dates stay "yyyy-MM-dd HH:mm:ss" strings; description is HTML.
 */
@Parcelize
data class DataPromotion(
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("foto") val foto: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?
) : Parcelable
