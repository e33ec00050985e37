/*
 * Retrofit endpoint declarations for the signed-in user's own profile and for other users' public
 * data. The profile edits and the profile fetch return RxJava Observables. The public-profile,
 * event, follow-statistic, follower and follow calls are suspend functions and must be called from
 * a coroutine. Each call asks for JSON through its Accept header. Relative paths resolve against
 * the base URL of the Retrofit instance that UserModule uses to create this interface.
 */
package com.belnolia.rontikeky.user.data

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
import com.belnolia.rontikeky.data.user.followingfollower.FollowingFollowerResponse
import com.belnolia.rontikeky.data.user.followingfollower.StatisticFollowUserResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * Each PATCH serializes its request object as the body through the converter installed on
     * Retrofit.
     */
    @PATCH("profile/me/detail")
    @Headers("Accept: application/json")
    fun doEditProfileDetail(
        @Body updateProfileDetailRequest: UpdateProfileDetailRequest
    ): Observable<Response<UpdateProfileDetailResponse>>

    @PATCH("profile/me/telepon")
    @Headers("Accept: application/json")
    fun doUpdateTelepon(
        @Body updateTeleponRequest: UpdateTeleponRequest
    ): Observable<Response<UpdateTeleponResponse>>

    @PATCH("profile/me/update")
    @Headers("Accept: application/json")
    fun doEditProfileProfession(
        @Body request: UpdateProfileProfessionRequest
    ): Observable<Response<UpdateProfileProfessionResponse>>

    /**
     * Wrapping the result in Response means a non-2xx reply arrives as an emitted Response with
     * isSuccessful false rather than as an error. The suspend calls below behave the same way.
     */
    @GET("profile/me")
    @Headers("Accept: application/json")
    fun getProfileRx(): Observable<Response<ProfileResponse>>

    @GET("user/{user_id}")
    @Headers("Accept: application/json")
    suspend fun getUserProfilePublic(
        @Path("user_id") userId: String
    ): Response<DataUser>

    /**
     * The page is sent as a query string, for example page=2 gives
     * user/{user_id}/peserta/acara?page=2.
     */
    @GET("user/{user_id}/peserta/acara")
    @Headers("Accept: application/json")
    suspend fun getEventUserPublic(
        @Path("user_id") userId: String,
        @Query("page") page: String
    ): Response<ItemsData>

    /**
     * Shares the user/{user_id}/follow path with doFollow; the GET reads the statistics, while the
     * POST there performs the follow.
     */
    @GET("user/{user_id}/follow")
    @Headers("Accept: application/json")
    suspend fun getStatisticFollowUser(
        @Path("user_id") userId: String
    ): Response<StatisticFollowUserResponse>

    /**
     * getFollower and getFollowing return the same response type and differ only in the path
     * segment.
     */
    @GET("user/{user_id}/follower")
    @Headers("Accept: application/json")
    suspend fun getFollower(
        @Path("user_id") userId: String
    ): Response<FollowingFollowerResponse>

    @GET("user/{user_id}/following")
    @Headers("Accept: application/json")
    suspend fun getFollowing(
        @Path("user_id") userId: String
    ): Response<FollowingFollowerResponse>

    /**
     * Sends a POST with no body; the user to follow is identified only by the path.
     */
    @POST("user/{user_id}/follow")
    @Headers("Accept: application/json")
    suspend fun doFollow(
        @Path("user_id") idUser: String
    ): Response<FollowUserResponse>
}
