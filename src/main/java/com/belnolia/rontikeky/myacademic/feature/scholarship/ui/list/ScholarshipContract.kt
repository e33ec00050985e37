/*
 * Declares the contract between the scholarship list screen and its presenter. The View, on top of
 * BaseView, receives a list body, a raw error body, an empty result and loading toggles. The
 * Presenter exposes a filtered list request and destroy.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipList

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface ScholarshipContract {
    interface View : BaseView{
        fun showScholarshipResponseSuccess(
            body: ScholarshipList?
        )

        /**
         * Implementations may read the error body, which can fail on I/O or on malformed JSON.
         */
        @Throws(IOException::class, JSONException::class)
        fun showScholarshipResponseFailure(message: ResponseBody?)

        fun showScholarshipResponseEmpty()

        fun showLoading()

        fun hideLoading()
    }

    interface Presenter{
        fun getScholarships(
                order: String,
                history: String,
                date: String,
                keyword: String
        )

        fun destroy()
    }
}
