/*
 * Defines the view-presenter pair for the scholarship payment list. The presenter fetches by
 * payment status and page, both passed as strings, and answers through the View callbacks for
 * loading, success, empty and failure. The error-body callback may throw IOException or
 * JSONException.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface ScholarshipPaymentListContract {
    interface View :BaseView{
        fun showResponseScholarshipListSuccess(body: ScholarshipPaymentList?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseScholarshipListFailure(errorBody: ResponseBody?)
        fun showResponseScholarshipListEmpty()
        fun hideLoading()
        fun showLoading()
    }
    interface Presenter{
        fun getScholarshipPayment(paymentStatus:String,page:String)
    }
}
