/*
 * Implements the repository by forwarding every call, with its arguments unchanged, to the
 * Retrofit ScholarshipApi service. It adds no caching, mapping, retrying or threading, so the
 * returned Observable is the service's own. The request starts on subscription and runs on
 * whatever scheduler the caller picks with subscribeOn, as ScholarshipDetailPresenter does with
 * its processScheduler.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.repository

import com.belnolia.rontikeky.myacademic.feature.scholarship.network.ScholarshipApi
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

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Dagger builds this through the injected constructor, given a binding for ScholarshipApi. The
 * service is the only state held.
 */
class ScholarshipRepositoryImpl @Inject constructor(
        private val scholarshipService: ScholarshipApi
): ScholarshipRepository {
    override fun getScholarshipListV2(
            order: String,
            history: String,
            date: String,
            keyword: String,
            page: String
    ): Observable<Response<ScholarshipList>> {
        // Argument order matters because all five parameters are Strings: swapping two would still
        // compile but send the wrong query values.
        return scholarshipService.getScholarshipListV2(order, history, date, keyword, page)
    }

    override fun getScholarshipDetailV2(slug: String): Observable<Response<DataScholarshipList>> {
        return scholarshipService.getScholarshipDetailV2(slug)
    }

    override fun getScholarshipInformations(slug: String): Observable<Response<ScholarshipInformations>> {
        return scholarshipService.getScholarshipInformations(slug)
    }

    override fun doScholarshipRegisterV2(slug: String, dataRegister: MultipartBody):
            Observable<Response<ScholarshipRegisterV2>> {
        // A malformed form surfaces only as a non-successful Response or an onError; nothing is
        // checked here.
        return scholarshipService.doScholarshipRegisterV2(slug, dataRegister)
    }

    override fun getScholarshipHistoryV2(bookingId: String): Observable<Response<PaymentHistoryV2>> {
        return scholarshipService.getScholarshipHistoryV2(bookingId)
    }

    override fun getScholarshipPaymentListV2(): Observable<Response<ScholarshipPaymentList>> {
        return scholarshipService.getScholarshipPaymentListV2()
    }

    override fun getScholarshipPaymentDetailV2(slug: String, participantId: String): Observable<Response<DataScholarship>> {
        // Both ids are Strings, so slug must come first and participantId second to fill the
        // matching path segments.
        return scholarshipService.getScholarshipPaymentDetailV2(slug, participantId)
    }

    override fun doScholarshipPaymentConfirmationV2(
            bookingId: String,
            request: ScholarshipBookingConfirmationRequest
    ): Observable<Response<ScholarshipBookingConfirmationResponse>> {
        return scholarshipService.doScholarshipPaymentConfirmationV2(bookingId, request)
    }
}
