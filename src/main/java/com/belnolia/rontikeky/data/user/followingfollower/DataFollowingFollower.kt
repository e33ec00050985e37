package com.belnolia.rontikeky.data.user.followingfollower

import com.belnolia.rontikeky.data.user.Foto
import com.google.gson.annotations.SerializedName

/**
 * One follower or followed user.
 */
data class DataFollowingFollower(
    @SerializedName("id") val id: Int?,
    @SerializedName("nama") val nama: String?,
    @SerializedName("foto") val foto: Foto?
)
