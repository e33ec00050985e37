/*
 * Declares the Retrofit GET endpoints for shared lookup data such as partners, universities,
 * banks, provinces, additional fields and app version info, each sending a JSON Accept header.
 * Some endpoints appear twice, once returning an RxJava Observable and once as a suspend function,
 * so either calling style reaches the same path. Every result is wrapped in Response, so HTTP
 * error codes reach the caller as values, not as failures.
 */
package com.belnolia.rontikeky.core.basic.network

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
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface BasicApi{

    /**
     * All four query values are non-null Strings, so each is always sent. A blank keyword still
     * goes out as kata_kunci= with an empty value. Each subscription to the returned Observable
     * sends a new request.
     */
    @Headers("Accept: application/json")
    @GET("partner/cari")
    fun getPartners(@Query("kata_kunci") keyword: String,
                    @Query("urut") ordering:String,
                    @Query("email") email:String,
                    @Query("page") page:String)
            : Observable<Response<PartnerResponse>>

    @Headers("Accept: application/json")
    @GET("universitas/cari")
    fun getUniverities(@Query("urut") ordering: String)
            : Observable<Response<PtResponse>>

    @Headers("Accept:application/json")
    @GET("bank/cari")
    fun getBanks()
            : Observable<Response<BankResponse>>

    /**
     * Suspend twin of getBanks on the same path. A non-2xx status comes back inside the Response,
     * while an I/O failure is thrown from the call.
     */
    @Headers("Accept:application/json")
    @GET("bank/cari")
    suspend fun getBanksCoroutine()
            : Response<BankResponse>

    @Headers("Accept: application/json")
    @GET("rekening/admin")
    fun getAdminBank()
            : Observable<Response<RekeningAdminResponse>>

    @Headers("Accept: application/json")
    @GET("rekening/admin")
    suspend fun getAdminBankCorotine()
            : Response<RekeningAdminResponse>

    @Headers("Accept: application/json")
    @GET("provinsi/cari")
    fun getProvinces()
            : Observable<Response<ProvinsiResponse>>

    @Headers("Accept: application/json")
    @GET("jenis_sekolah/cari")
    fun getEducationGrade()
            : Observable<Response<EducationGrade>>

    @Headers("Accept: application/json")
    @GET("profile/me/peserta/nim/cari")
    fun doSearchNIM(@Query("kata_kunci")keyword: String,
                    @Query("nim")nim: String)
            : Observable<Response<SearchNIM>>

    @Headers("Accept: application/json")
    @GET("user/cari")
    fun doSearchUserRx(@Query("email")email: String)
            : Observable<Response<SearchUserResponse>>


    /**
     * eventId is percent-encoded into the path, so a slash in it cannot split the segment.
     */
    @Headers("Accept: application/json")
    @GET("additional/{event_id}")
    fun getAdditionalFields(@Path("event_id")eventId: String)
            : Observable<Response<AdditionalFieldResponse>>

    @Headers("Accept: application/json")
    @GET("info/android/update")
    fun getAndroidVersionRx()
            : Observable<Response<AndroidVersionResponse>>

    @Headers("Accept: application/json")
    @GET("info/android/update")
    suspend fun getAndroidVersion()
            : Response<AndroidVersionResponse>

    /**
     * These three share one path and return the raw body unparsed, so the caller reads only the
     * status code and bytes the server sends.
     */
    @Headers("Accept: application/json")
    @GET("limakosong")
    suspend fun getInernalServerDummy() : Response<ResponseBody>

    @Headers("Accept: application/json")
    @GET("limakosong")
    suspend fun getBadGatewayDummy() : Response<ResponseBody>

    @Headers("Accept: application/json")
    @GET("limakosong")
    suspend fun getServiceUnavailable(): Response<ResponseBody>
}
