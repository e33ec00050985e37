/*
 * Pairs the feedback screen with its presenter. The presenter sends a type and message, and the
 * view shows loading and the server's success or error body.
 */
package com.belnolia.rontikeky.myacademic.feature.feedback

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface FeedbackContract {

    interface View : BaseView {

        fun showLoading()

        fun hideLoading()

        /**
         * The body can be null.
         */
        fun showResponseSuccess(body: FeedbackResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseFailure(errorBody: ResponseBody?)

    }

    interface Presenter {

        fun doSendFeedback(type : String, message : String)

    }

}
