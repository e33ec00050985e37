/*
 * Declares suspending lookups of a user's followers and of the users they follow, each keyed by
 * user id.
 */
package com.belnolia.rontikeky.user.repository

import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import retrofit2.Response

interface FollowingFollowerRepository {
    suspend fun getFollower(userId: String): Response<FollowingFollowerResponse>
    suspend fun getFollowing(userId: String): Response<FollowingFollowerResponse>

}
