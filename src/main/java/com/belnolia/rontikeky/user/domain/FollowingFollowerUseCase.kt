/*
 * Fetches a user's follower or following list through FollowingFollowerRepository and wraps the
 * outcome as a ResultState. Both methods run the request inside safeApiCall and branch on whether
 * the response succeeded.
 */
package com.belnolia.rontikeky.user.domain

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.safeApiCall
import com.belnolia.rontikeky.core.util.safeApiErrorHandling
import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository
import javax.inject.Inject

class FollowingFollowerUseCase @Inject constructor(
    private val followingFollowerRepository: FollowingFollowerRepository
) {

    suspend fun getFollower(userId: String): ResultState<FollowingFollowerResponse> =
        safeApiCall {
            val response = followingFollowerRepository.getFollower(userId)
            // A successful response becomes Success holding its body, and the !! throws
            // NullPointerException if that body is null. Any other response goes to
            // safeApiErrorHandling, whose result is returned as is.
            when (response.isSuccessful) {
                true -> {
                    ResultState.Success(response.body()!!)
                }
                else -> {
                    safeApiErrorHandling(response)
                }
            }
        }

    suspend fun getFollowing(userId: String): ResultState<FollowingFollowerResponse> =
        safeApiCall {
            // Same branching as getFollower, and only the repository call differs.
            val response = followingFollowerRepository.getFollowing(userId)
            when (response.isSuccessful) {
                true -> {
                    ResultState.Success(response.body()!!)
                }
                else -> {
                    safeApiErrorHandling(response)
                }
            }
        }
}
