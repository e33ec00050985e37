package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The follow relation behind a mutual friend.
 */
@Parcelize
data class Pivot(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("follower_id")
    val followerId: Int?,
    @SerializedName("following_id")
    val followingId: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user_id")
    val userId: Int?
) : Parcelable
