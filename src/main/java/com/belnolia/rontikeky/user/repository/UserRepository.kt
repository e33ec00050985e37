/*
 * Declares the profile read and the three profile edits as RxJava Observables of Retrofit
 * responses, and the calls about another user as suspend functions. Those calls cover the public
 * profile, follow statistics, the follow action and paged events. Callers subscribe to the first
 * group and call the second from a coroutine.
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
import io.reactivex.Observable
import retrofit2.Response

/**
 * Repository for user profile and follow data.
 *
 */
interface UserRepository {

    /**
     * @return Return value of [ProfileResponse]
     */
    fun getUserProfile(): Observable<Response<ProfileResponse>>

    fun doEditProfileDetail(request: UpdateProfileDetailRequest): Observable<Response<UpdateProfileDetailResponse>>

    fun doEditProfilePhone(request: UpdateTeleponRequest): Observable<Response<UpdateTeleponResponse>>

    fun doEditProfileProfession(request: UpdateProfileProfessionRequest): Observable<Response<UpdateProfileProfessionResponse>>

    suspend fun getUserProfilePublic(userId: String): Response<DataUser>

    suspend fun getStatisticFollowUser(userId: String): Response<StatisticFollowUserResponse>

    /**
     * Takes only the target user's id, and the acting user is not a parameter.
     */
    suspend fun doFollow(userId: String): Response<FollowUserResponse>

    /**
     * The page is typed as a String rather than a number, so callers must convert it before
     * calling.
     */
    suspend fun getEventUserPublic(userId: String, page: String): Response<ItemsData>


}
