/*
 * Implements the repository by forwarding each call unchanged to Retrofit: university search goes
 * to CommonApi, and every other method goes to MemberCardApi. No mapping, caching or threading is
 * added, so subscribing to a returned Observable is what sends the request, and callers pick the
 * schedulers.
 */
package com.belnolia.rontikeky.membercard.repository

import com.belnolia.rontikeky.core.network.CommonApi
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest
import com.belnolia.rontikeky.data.member.MemberCardIdentityClassify
import com.belnolia.rontikeky.data.member.MemberCardProfession
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import com.belnolia.rontikeky.membercard.network.MemberCardApi

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class MemberCardRepositoryImpl @Inject constructor(
    private val apiService: MemberCardApi,
    private val commonService: CommonApi
) : MemberCardRepository {
    /**
     * Return types left unstated here are inferred from the API methods and must still match the
     * interface declarations.
     */
    override fun getMemberCardProfessions() =
        apiService.getMemberCardProfessions()

    override fun getMemberCard() =
        apiService.getMemberCardUser()

    override fun getMemberCardProfession(): Observable<Response<MemberCardProfession>> =
        apiService.getMemberCardProfession()

    override fun doCreateMemberCardProfession(request: MemberCardCreateRequest) =
        apiService.doCreateMemberCardProfession(request)

    override fun doUpdateMemberCardProfession(
        professionId: String,
        request: MemberCardCreateRequest
    ) =
        apiService.doUpdateMemberCardProfession(professionId, request)

    override fun doDeleteMemberCardProfession(professionId: String) =
        apiService.doDeleteMemberCardProfession(professionId)

    override fun getUniversties(
        keyword: String,
        ordering: String,
        category: String,
        page: String
    ): Observable<Response<UniversitiesResponse>> =
        commonService.getUniversities(keyword, ordering, category, page)

    /**
     * Activation maps to doActivatingMemberCardUser, the POST to profile/me/member_card.
     */
    override fun doActivateMemberCard(request: MemberCardActivateRequest)
            : Observable<Response<MemberCardActivateResponse>> =
        apiService.doActivatingMemberCardUser(request)

    override fun getMemberCardIdentityNumberType(): Observable<Response<MemberCardIdentityClassify>> =
        apiService.getMemberCardClassify()

}
