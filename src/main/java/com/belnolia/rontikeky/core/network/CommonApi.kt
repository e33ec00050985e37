/*
 * Retrofit interface for two paged GET searches, each returning an RxJava Observable of the raw
 * Response, so callers check status and body themselves.
 */
package com.belnolia.rontikeky.core.network

import com.belnolia.rontikeky.data.common.CategoryResponse
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CommonApi {

    @Headers("Accept: application/json")
    @GET("universitas/cari")
    fun getUniversities(
        @Query("kata_kunci") keyword: String,
        @Query("urut") ordering: String,
        @Query("kategori") category: String,
        @Query("page") page: String
    ): Observable<Response<UniversitiesResponse>>

    @Headers("Accept: application/json")
    @GET("kategori/cari")
    fun getCategories(
        @Query("page") page: String
    ): Observable<Response<CategoryResponse>>
}
