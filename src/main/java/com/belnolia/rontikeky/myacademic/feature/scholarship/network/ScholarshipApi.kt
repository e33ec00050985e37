/*
 * Describes the scholarship HTTP endpoints for Retrofit: searching the list, reading a
 * scholarship's detail and information by slug, booking with a multipart form, and reading or
 * confirming payment records under the profile path. Each call returns an Observable of a Retrofit
 * Response. A non-2xx status therefore arrives as a value whose isSuccessful is false, and only
 * transport or conversion failures reach onError. Nothing is sent until subscription, and each
 * subscription issues a fresh request.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.network

import com.belnolia.rontikeky.myacademic.model.scholarship.information.ScholarshipInformations
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.PaymentHistoryV2
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationResponse
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipList
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipRegisterV2

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ScholarshipApi {
    /**
     * All five filters travel as query strings, so numbers such as page must be formatted by the
     * caller. The paths have no leading slash, so they resolve relative to the base URL's path.
     */
    @GET("v2/beasiswa/cari")
    @Headers("Accept: application/json")
    fun getScholarshipListV2(
            @Query("urut") order: String,
            @Query("riwayat") history: String,
            @Query("tanggal") date: String,
            @Query("kata_kunci") keyword: String,
            @Query("page") page: String
    ) : Observable<Response<ScholarshipList>>

    @GET("v2/beasiswa/{slug}")
    @Headers("Accept: application/json")
    fun getScholarshipDetailV2(@Path("slug") slug: String):
            Observable<Response<DataScholarshipList>>

    @GET("beasiswa/{slug}/informasi")
    @Headers("Accept: application/json")
    fun getScholarshipInformations(@Path("slug") slug: String):
            Observable<Response<ScholarshipInformations>>

    /**
     * The slug fills the URL path while the MultipartBody is sent as given, so the caller builds
     * its form parts.
     */
    @POST("v2/beasiswa/{slug}/booking")
    @Headers("Accept: application/json")
    fun doScholarshipRegisterV2(@Path("slug") slug: String, @Body dataRegister: MultipartBody
    ) : Observable<Response<ScholarshipRegisterV2>>

    /**
     * Reads from the same konfirmasi path that doScholarshipPaymentConfirmationV2 posts to, keyed
     * by the booking id.
     */
    @GET("profile/me/beasiswa_booking/{beasiswa_booking_id}/konfirmasi")
    @Headers("Accept: application/json")
    fun getScholarshipHistoryV2(@Path("beasiswa_booking_id") bookingId: String):
            Observable<Response<PaymentHistoryV2>>

    @GET("profile/me/v2/beasiswa")
    @Headers("Accept: application/json")
    fun getScholarshipPaymentListV2() : Observable<Response<ScholarshipPaymentList>>

    @GET("profile/me/v2/beasiswa/{slug}/peserta_beasiswa/{participant_id}")
    @Headers("Accept: application/json")
    fun getScholarshipPaymentDetailV2(@Path("slug") slug: String,
                                      @Path("participant_id") participantId: String):
            Observable<Response<DataScholarship>>

    /**
     * Unlike the booking call, this body is an object turned into the request by the Retrofit
     * converter rather than a prebuilt multipart body.
     */
    @POST("profile/me/beasiswa_booking/{booking_id}/konfirmasi")
    @Headers("Accept: application/json")
    fun doScholarshipPaymentConfirmationV2(@Path("booking_id") bookingId: String,
                                           @Body request: ScholarshipBookingConfirmationRequest
    ) : Observable<Response<ScholarshipBookingConfirmationResponse>>
}
