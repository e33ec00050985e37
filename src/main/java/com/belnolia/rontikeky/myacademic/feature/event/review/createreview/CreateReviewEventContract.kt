/*
 * Pairs the review presenter with its view: the presenter takes a request plus the event slug, and
 * the view gets loading toggles and either the success body or the error body of a non-successful
 * response; showError, also called by the presenter, is inherited through BaseView.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.createreview

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewRequest
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface CreateReviewEventContract {
    interface Presenter{
        fun doCreateReview(request : CreateReviewRequest,slug : String)
    }

    interface View : BaseView{
        fun showLoading()
        fun hideLoading()
        fun showResponseCreateSuccess(body:CreateReviewResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseCreateFailure(errorBody: ResponseBody?)
    }
}
