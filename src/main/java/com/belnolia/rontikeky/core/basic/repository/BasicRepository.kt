/*
 * Defines the repository contract for shared lookup data and mirrors the network endpoints one to
 * one, in both RxJava and coroutine forms. Callers depend on this interface rather than on the
 * Retrofit service, and the implementation receives that service by injection. Each method returns
 * the Retrofit Response wrapper, so status codes and error bodies pass through to the caller
 * unchanged.
 */
package com.belnolia.rontikeky.core.basic.repository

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
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Query

interface BasicRepository{

    /**
     * Parameter order matters, because implementations forward keyword, ordering, email and page
     * by position to the queries of the same meaning.
     */
    fun getPartners(keyword: String,
                    ordering:String,
                    email:String,
                    page:String)
            : Observable<Response<PartnerResponse>>
    fun getUniverities(ordering: String)
            : Observable<Response<PtResponse>>
    fun getBanks()
            : Observable<Response<BankResponse>>
    fun getAdminBank()
            : Observable<Response<RekeningAdminResponse>>
    fun getProvinces()
            : Observable<Response<ProvinsiResponse>>
    suspend fun getBanksCoroutine()
            : Response<BankResponse>
    suspend fun getAdminBankCoroutine()
            : Response<RekeningAdminResponse>
    fun getEducationGrade()
            : Observable<Response<EducationGrade>>
    fun doSearchNIM(@Query("kata_kunci")keyword: String,
                    @Query("nim")nim: String)
            : Observable<Response<SearchNIM>>

    fun doSearchUserRx(@Query("email")email: String)
            : Observable<Response<SearchUserResponse>>

    fun getAdditionalField(eventId: String)
            : Observable<Response<AdditionalFieldResponse>>

    fun getAndroidVersionRx()
            : Observable<Response<AndroidVersionResponse>>

    suspend fun getAndroidVersion()
            : Response<AndroidVersionResponse>

    /**
     * These three return the raw body, so callers get only the status code and body bytes, with
     * nothing parsed.
     */
    suspend fun getInternalServerError(): Response<ResponseBody>

    suspend fun getBadGateway(): Response<ResponseBody>

    suspend fun getServiceUnavailable(): Response<ResponseBody>
}
