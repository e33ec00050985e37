/*
 * Serves the follower and following lookups by passing the user id straight to UserApi and
 * returning its Retrofit response unchanged, with no caching or error mapping.
 */
package com.belnolia.rontikeky.user.repository

import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import com.belnolia.rontikeky.user.data.UserApi
import javax.inject.Inject
import retrofit2.Response

/**
 * Built through constructor injection, and the UserApi instance is its only dependency.
 */
class FollowingFollowerRepositoryImpl@Inject constructor(private val userApi: UserApi) :
    FollowingFollowerRepository {
    override suspend fun getFollower(userId: String): Response<FollowingFollowerResponse> {
        return userApi.getFollower(userId)
    }

    override suspend fun getFollowing(userId: String): Response<FollowingFollowerResponse> {
        return userApi.getFollowing(userId)
    }
}
