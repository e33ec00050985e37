/*
 * Wraps the list of follower or followed users found under the reply's "data" key.
 */
package com.belnolia.rontikeky.data.user.followingfollower

import com.google.gson.annotations.SerializedName

data class FollowingFollowerResponse(
    @SerializedName("data") val data: List<DataFollowingFollower>?
)
