/*
 * Declares the member card HTTP endpoints for Retrofit. Paths are relative to the Retrofit base
 * URL, every call asks for JSON, and each call returns an Observable whose request is sent on
 * subscription. Wrapping bodies in Response means non-2xx statuses arrive as emitted values the
 * caller must check, while transport failures still surface as stream errors.
 */
package com.belnolia.rontikeky.membercard.network

import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest
import com.belnolia.rontikeky.data.member.MemberCardCreateResponse
import com.belnolia.rontikeky.data.member.MemberCardIdentityClassify
import com.belnolia.rontikeky.data.member.MemberCardProfession
import com.belnolia.rontikeky.data.member.MemberProfessionList

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface MemberCardApi {

    /**
     * GET and POST share this path, so the HTTP method alone separates reading the card from
     * activating it.
     */
    @Headers("Accept: application/json")
    @GET("profile/me/member_card")
    fun getMemberCardUser(): Observable<Response<MemberCard>>

    @Headers("Accept: application/json")
    @POST("profile/me/member_card")
    fun doActivatingMemberCardUser(@Body request: MemberCardActivateRequest): Observable<Response<MemberCardActivateResponse>>

    /**
     * Unlike the profile/me paths, this reads the profession list from a root path.
     */
    @Headers("Accept: application/json")
    @GET("profession")
    fun getMemberCardProfessions(): Observable<Response<MemberProfessionList>>

    @Headers("Accept: application/json")
    @GET("profile/me/member_card/profession")
    fun getMemberCardProfession(): Observable<Response<MemberCardProfession>>

    /**
     * Retrofit URL-encodes professionId before putting it into {profession_id}.
     */
    @Headers("Accept: application/json")
    @GET("profile/me/member_card/profession/{profession_id}")
    fun getMemberCardDetailProfession(@Path("profession_id") professionId: String): Observable<Response<MemberCardProfession>>

    @Headers("Accept: application/json")
    @POST("profile/me/member_card/profession")
    fun doCreateMemberCardProfession(@Body request: MemberCardCreateRequest): Observable<Response<MemberCardCreateResponse>>

    /**
     * Update sends the same request type as create, but by PATCH to the id path.
     */
    @Headers("Accept: application/json")
    @PATCH("profile/me/member_card/profession/{profession_id}")
    fun doUpdateMemberCardProfession(
        @Path("profession_id") professionId: String,
        @Body request: MemberCardCreateRequest
    ): Observable<Response<MemberCardCreateResponse>>

    /**
     * The body stays a raw ResponseBody, with no converter applied.
     */
    @DELETE("profile/me/member_card/profession/{profession_id}")
    @Headers("Accept: application/json")
    fun doDeleteMemberCardProfession(@Path("profession_id") professionId: String): Observable<Response<ResponseBody>>

    @Headers("Accept: application/json")
    @GET("classify")
    fun getMemberCardClassify(): Observable<Response<MemberCardIdentityClassify>>

}
