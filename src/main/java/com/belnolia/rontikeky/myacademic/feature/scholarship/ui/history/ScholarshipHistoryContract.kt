/*
 * Declares the two sides of the scholarship payment history screen: a view that switches between
 * loading, a page of payments, an error body and an empty state, and a presenter that requests one
 * page.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.history

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import okhttp3.ResponseBody

interface ScholarshipHistoryContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showHistoryScholarshipResponseSuccess(body: ScholarshipPaymentList)
        fun showHistoryScholashipResponseFailure(errorBody: ResponseBody?)
        fun showHistoryScholarshipResponseEmpty()
    }

    interface Presenter {
        fun getHistoryScholarship(paymentStatus: String, page: String, value: Int)
    }
}
