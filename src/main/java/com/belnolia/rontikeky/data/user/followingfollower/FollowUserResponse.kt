package com.belnolia.rontikeky.data.user.followingfollower

import com.google.gson.annotations.SerializedName

/**
 * Reply to a follow or unfollow; callers only react to its arrival.
 */
data class FollowUserResponse(
    @SerializedName("message") val message: String?
)
