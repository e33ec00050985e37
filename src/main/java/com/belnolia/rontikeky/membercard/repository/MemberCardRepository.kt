/*
 * Defines member card data access as Observable<Response<…>> streams, covering most MemberCardApi
 * endpoints plus a university search. MemberCardRepositoryImpl implements it.
 */
package com.belnolia.rontikeky.membercard.repository

import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest
import com.belnolia.rontikeky.data.member.MemberCardCreateResponse
import com.belnolia.rontikeky.data.member.MemberCardIdentityClassify
import com.belnolia.rontikeky.data.member.MemberCardProfession
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.university.UniversitiesResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

interface MemberCardRepository {

    fun getMemberCard(): Observable<Response<MemberCard>>

    fun getMemberCardProfessions(): Observable<Response<MemberProfessionList>>

    fun getMemberCardProfession(): Observable<Response<MemberCardProfession>>

    fun doCreateMemberCardProfession(request: MemberCardCreateRequest): Observable<Response<MemberCardCreateResponse>>

    /**
     * professionId picks the record to update, and request carries its new values in the create
     * body type.
     */
    fun doUpdateMemberCardProfession(
        professionId: String,
        request: MemberCardCreateRequest
    ): Observable<Response<MemberCardCreateResponse>>

    /**
     * Emits the raw ResponseBody, since delete declares no typed body.
     */
    fun doDeleteMemberCardProfession(professionId: String): Observable<Response<ResponseBody>>

    /**
     * All four parameters, page included, are Strings passed by position, so callers must keep
     * keyword, ordering, category and page in this order.
     */
    fun getUniversties(
        keyword: String, ordering: String, category: String, page: String
    ): Observable<Response<UniversitiesResponse>>

    fun doActivateMemberCard(request: MemberCardActivateRequest): Observable<Response<MemberCardActivateResponse>>

    /**
     * Implemented by the classify endpoint, despite the different name.
     */
    fun getMemberCardIdentityNumberType(): Observable<Response<MemberCardIdentityClassify>>

}
