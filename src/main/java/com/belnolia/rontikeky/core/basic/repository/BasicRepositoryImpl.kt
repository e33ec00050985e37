/*
 * Implements the repository by forwarding each call straight to the injected Retrofit service,
 * with no caching, mapping or threading of its own. Each method returns the service's Observable
 * or suspends on its call, so scheduling and error handling stay with the caller. Each new
 * subscription or call sends a fresh request. Some repository names differ from the service names
 * they forward to, and the assignments below match them up.
 */
package com.belnolia.rontikeky.core.basic.repository

import com.belnolia.rontikeky.core.basic.network.BasicApi
import com.belnolia.rontikeky.data.basic.AndroidVersionResponse
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.PartnerResponse
import com.belnolia.rontikeky.data.basic.ProvinsiResponse
import com.belnolia.rontikeky.data.basic.PtResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.data.basic.SearchNIM
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldResponse
import com.belnolia.rontikeky.data.school.EducationGrade
import com.belnolia.rontikeky.data.user.SearchUserResponse
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The service arrives by constructor injection, and this class holds no state beyond it.
 */
class BasicRepositoryImpl @Inject constructor(private val basicApi: BasicApi): BasicRepository{
    override fun getAndroidVersionRx(): Observable<Response<AndroidVersionResponse>> = basicApi.getAndroidVersionRx()
    override fun getUniverities(ordering: String): Observable<Response<PtResponse>> = basicApi.getUniverities(ordering)
    override fun getBanks(): Observable<Response<BankResponse>> = basicApi.getBanks()
    override fun getAdminBank(): Observable<Response<RekeningAdminResponse>> = basicApi.getAdminBank()
    override fun getProvinces(): Observable<Response<ProvinsiResponse>> = basicApi.getProvinces()
    override fun getPartners(keyword: String, ordering: String, email: String, page: String)
            : Observable<Response<PartnerResponse>> = basicApi.getPartners(keyword,ordering,email,page)

    override fun getEducationGrade(): Observable<Response<EducationGrade>> = basicApi.getEducationGrade()
    override fun doSearchNIM(keyword: String, nim: String): Observable<Response<SearchNIM>>
    = basicApi.doSearchNIM(keyword,nim)

    override suspend fun getBanksCoroutine(): Response<BankResponse> = basicApi.getBanksCoroutine()
    /**
     * Maps the repository's getAdminBankCoroutine onto getAdminBankCorotine, the name the service
     * declares.
     */
    override suspend fun getAdminBankCoroutine(): Response<RekeningAdminResponse> = basicApi.getAdminBankCorotine()

    override fun doSearchUserRx(email: String): Observable<Response<SearchUserResponse>> = basicApi.doSearchUserRx(email)
    /**
     * The singular repository name forwards to the service's getAdditionalFields, which places
     * eventId in the request path.
     */
    override fun getAdditionalField(eventId: String): Observable<Response<AdditionalFieldResponse>> = basicApi.getAdditionalFields(eventId)
    override suspend fun getAndroidVersion(): Response<AndroidVersionResponse> = basicApi.getAndroidVersion()
    /**
     * These three raw-body methods forward to service methods with different names that all
     * request the same path.
     */
    override suspend fun getInternalServerError(): Response<ResponseBody> = basicApi.getInernalServerDummy()
    override suspend fun getBadGateway(): Response<ResponseBody> = basicApi.getBadGatewayDummy()
    override suspend fun getServiceUnavailable(): Response<ResponseBody> = basicApi.getServiceUnavailable()
}
