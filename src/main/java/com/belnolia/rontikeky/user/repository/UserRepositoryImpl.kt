/*
 * Implements every UserRepository method as a single delegation to the injected UserApi, returning
 * its Observable or Retrofit Response as is. No state is kept between calls, so the methods can be
 * called in any order. HTTP error statuses arrive inside the Response for the caller to check.
 */
package com.belnolia.rontikeky.user.repository

import com.belnolia.rontikeky.data.event.ItemsData
import com.belnolia.rontikeky.data.user.DataUser
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileDetailRequest
import com.belnolia.rontikeky.data.user.UpdateProfileDetailResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponRequest
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import com.belnolia.rontikeky.data.user.followingfollower.FollowUserResponse
import com.belnolia.rontikeky.data.user.followingfollower.StatisticFollowUserResponse
import com.belnolia.rontikeky.user.data.UserApi
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

/**
 * Implementation of [UserRepository].
 *
 * @property userService An instance of [UserApi] to communicate with endpoints related to User
 */
class UserRepositoryImpl @Inject constructor(private val userService: UserApi) :
    UserRepository {

    /**
     * Uses the API's Rx variant getProfileRx, since this method has to return an Observable.
     */
    override fun getUserProfile(): Observable<Response<ProfileResponse>> {
        return userService.getProfileRx()
    }

    override
    fun doEditProfileDetail(request: UpdateProfileDetailRequest): Observable<Response<UpdateProfileDetailResponse>>{
        return userService.doEditProfileDetail(request)
    }

    override
    /**
     * The phone edit maps to the API's doUpdateTelepon, which is named differently from this
     * method.
     */
    fun doEditProfilePhone(request: UpdateTeleponRequest): Observable<Response<UpdateTeleponResponse>> {
        return userService.doUpdateTelepon(request)
    }

    override
    fun doEditProfileProfession( request: UpdateProfileProfessionRequest): Observable<Response<UpdateProfileProfessionResponse>>{
        return userService.doEditProfileProfession(request)

    }


    /**
     * The Response body here is DataUser itself, unlike the own-profile call, whose body is a
     * ProfileResponse.
     */
    override suspend fun getUserProfilePublic(userId: String): Response<DataUser> {
        return userService.getUserProfilePublic(userId)
    }

    override suspend fun getStatisticFollowUser(userId: String): Response<StatisticFollowUserResponse> {
        return userService.getStatisticFollowUser(userId)
    }

    override suspend fun doFollow(userId: String): Response<FollowUserResponse> {
        return userService.doFollow(userId)
    }

    /**
     * Passes userId and page through in that order, and page stays a String.
     */
    override suspend fun getEventUserPublic(userId: String, page: String): Response<ItemsData> {
        return userService.getEventUserPublic(userId,page)
    }


}
