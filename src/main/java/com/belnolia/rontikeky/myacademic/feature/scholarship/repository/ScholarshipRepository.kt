/*
 * Declares the scholarship data operations that presenters depend on, one per endpoint in
 * ScholarshipApi with the same parameters and return types. Results stay wrapped in
 * Observable<Response<T>>, so callers must do three things: check isSuccessful for HTTP errors,
 * handle onError for transport failures, and choose the schedulers themselves.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.repository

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

/**
 * Presenters receive this type through injection, so any implementation bound to it can replace
 * the network one without changing them.
 */
interface ScholarshipRepository {
    /**
     * Every filter is a plain String passed unchanged to the query string, page included.
     */
    fun getScholarshipListV2(
            order: String,
            history: String,
            date: String,
            keyword: String,
            page: String
    ) : Observable<Response<ScholarshipList>>

    fun getScholarshipDetailV2(slug: String) : Observable<Response<DataScholarshipList>>

    fun getScholarshipInformations(slug: String) : Observable<Response<ScholarshipInformations>>

    /**
     * Returns the booking outcome; the multipart form is assembled entirely by the caller.
     */
    fun doScholarshipRegisterV2(slug: String, dataRegister: MultipartBody)
            : Observable<Response<ScholarshipRegisterV2>>

    fun getScholarshipHistoryV2(bookingId: String) : Observable<Response<PaymentHistoryV2>>

    fun getScholarshipPaymentListV2() : Observable<Response<ScholarshipPaymentList>>

    fun getScholarshipPaymentDetailV2(slug: String, participantId: String)
            : Observable<Response<DataScholarship>>

    fun doScholarshipPaymentConfirmationV2(bookingId: String,
                                           request: ScholarshipBookingConfirmationRequest
    ) : Observable<Response<ScholarshipBookingConfirmationResponse>>
}
