/*
 * Wraps four user-related repository calls as suspend functions returning ResultState: the public
 * profile, follow statistics, following a user and a page of the user's public events. Each runs
 * its request inside safeApiCall, turns a successful response into Success carrying the body, and
 * passes any other response to safeApiErrorHandling. Being suspend functions, they can only be
 * called from a coroutine or another suspend function.
 */
package com.belnolia.rontikeky.user.domain

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.safeApiCall
import com.belnolia.rontikeky.core.util.safeApiErrorHandling
import com.belnolia.rontikeky.data.event.ItemsData
import com.belnolia.rontikeky.data.user.DataUser
import com.belnolia.rontikeky.data.user.followingfollower.FollowUserResponse
import com.belnolia.rontikeky.data.user.followingfollower.StatisticFollowUserResponse
import com.belnolia.rontikeky.user.repository.UserRepository
import javax.inject.Inject

class UserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun getUserProfilePublic(userId: String): ResultState<DataUser> =
        safeApiCall {
            val response = userRepository.getUserProfilePublic(userId)

            // On success the body is unwrapped with !!, so a successful response without a body
            // throws NullPointerException instead of producing Success.
            when (response.isSuccessful) {
                true -> {
                    ResultState.Success(response.body()!!)
                }
                else -> {
                    safeApiErrorHandling(response)
                }
            }

        }

    suspend fun getStatisticFollowUser(userId: String): ResultState<StatisticFollowUserResponse> =
        safeApiCall {
            val response = userRepository.getStatisticFollowUser(userId)

            when (response.isSuccessful) {
                true -> {
                    ResultState.Success(response.body()!!)
                }
                else -> {
                    safeApiErrorHandling(response)
                }
            }

        }

    /**
     * Sends the follow action through the repository's doFollow and returns a FollowUserResponse,
     * with the same success and error branching as the reads above.
     */
    suspend fun doFollowUser(userId: String): ResultState<FollowUserResponse> =
        safeApiCall {
            val response = userRepository.doFollow(userId)

            when (response.isSuccessful) {
                true -> {
                    ResultState.Success(response.body()!!)
                }
                else -> {
                    safeApiErrorHandling(response)
                }
            }

        }

    suspend fun getEventUserPublic(userId: String, page: String): ResultState<ItemsData> =
        safeApiCall {
            // page is forwarded as a String without parsing, so its format is whatever the
            // repository call accepts.
            val response = userRepository.getEventUserPublic(userId, page)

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
