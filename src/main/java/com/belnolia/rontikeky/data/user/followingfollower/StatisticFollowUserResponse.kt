package com.belnolia.rontikeky.data.user.followingfollower

import com.google.gson.annotations.SerializedName

/**
 * followed tells whether the signed-in user follows this user.
 */
data class StatisticFollowUserResponse(
    @SerializedName("followed") val followed: Boolean?,
    @SerializedName("followers") val followers: Int?,
    @SerializedName("following") val following: Int?
)
