/*
 * Defines the view and presenter roles for the event review list screen. The presenter starts
 * requests for the event detail, the first and later pages of reviews, and a review-status check.
 * It answers through the matching View callbacks with success, with failure plus the error body,
 * or, for the first page only, with empty.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.listview

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingResponse
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse

import okhttp3.ResponseBody

interface ListReviewEventContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseCheckReviewSuccess(body: CheckStatusReviewBookingResponse?)
        fun showResponseCheckReviewFailure(errorBody: ResponseBody?)
        fun showResponseReviewsMoreFailure(errorBody: ResponseBody?)
        fun showResponseReviewsMoreSuccess(body: ShowUserRatingEventResponse?)
        fun showDetailEventResponseSuccess(body: DataEvent?)
        fun showDetailEventResponseFailure(errorBody: ResponseBody?)
        fun showResponseReviewsFailure(errorBody: ResponseBody?)
        /**
         * Called when the first page loads successfully but holds no reviews.
         */
        fun showResponseReviewsEmpty()
        fun showResponseReviewsSuccess(body: ShowUserRatingEventResponse?)
    }

    interface Presenter {
        fun getReviews(ordering: String, rating: String, slug: String, page: String)
        fun getDetailEvent(slug: String)
        fun getReviewsMore(ordering: String, filterRatingValue: String, slug: String, page: String)
        fun doCheckReview(slug: String, action: String)
    }
}
