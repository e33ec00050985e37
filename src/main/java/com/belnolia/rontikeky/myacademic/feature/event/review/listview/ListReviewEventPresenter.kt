/*
 * Runs the review screen's network calls through DataManager and turns each result into View
 * callbacks. Each request subscribes on processScheduler, delivers its result on androidScheduler
 * and is kept in compositeDisposable. A response that arrives but is not successful goes to the
 * matching failure callback with its error body. A thrown error goes to handleResponseError and
 * showError. The detail, first-page and check requests show the loading indicator first, and their
 * handlers hide it; the next-page request shows none. getView() is nullable, so each View call
 * uses ?. and is skipped when no view is attached.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.listview

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingRequest
import com.belnolia.rontikeky.myacademic.model.review.CheckStatusReviewBookingResponse
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse

import io.reactivex.Scheduler

import retrofit2.Response

class ListReviewEventPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) :
    BasePresenter<ListReviewEventContract.View>(), ListReviewEventContract.Presenter {

    override fun getDetailEvent(slug: String) {
        getView()?.showLoading()
        compositeDisposable.add(
            dataManager.getEventDetail(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleDetailResponseSuccess(it)
                }, ({ handleResponseError(it) }))
        )
    }

    private fun handleDetailResponseSuccess(response: Response<DataEvent>) {
        // Loading is hidden before the status check, so the indicator goes away on both success
        // and failure.
        getView()?.hideLoading()
        if (response.isSuccessful) {
            getView()?.showDetailEventResponseSuccess(response.body())
        } else {
            getView()?.showDetailEventResponseFailure(response.errorBody())
        }
    }

    /* Get User Rating */

    override fun getReviews(ordering: String, rating: String, slug: String, page: String) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.getReviews(ordering, rating, slug, "1")
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseReviewsSuccess(it)
                }, ({ handleResponseError(it) }))
        )
    }

    private fun handleResponseReviewsSuccess(response: Response<ShowUserRatingEventResponse>) {
        getView()?.hideLoading()
        // totalData is null when the body or its data list is null, and the ?: 0 below treats that
        // as empty; e.g. a successful reply with 0 items goes to showResponseReviewsEmpty, one
        // with 3 items to showResponseReviewsSuccess.
        val totalData = response.body()?.data?.size
        if (response.isSuccessful) {
            if ((totalData ?: 0) > 0) {
                getView()?.showResponseReviewsSuccess(response.body())
            } else {
                getView()?.showResponseReviewsEmpty()
            }
        } else {
            getView()?.showResponseReviewsFailure(response.errorBody())
        }
    }

    override fun getReviewsMore(
        ordering: String,
        filterRatingValue: String,
        slug: String,
        page: String
    ) {
        compositeDisposable.addAll(
            dataManager.getReviews(ordering, filterRatingValue, slug, page)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleresponseReviewsMoreSuccess(it)
                }, { handleResponseError(it) })
        )
    }

    private fun handleresponseReviewsMoreSuccess(response: Response<ShowUserRatingEventResponse>) {
        if (response.isSuccessful) {
            getView()?.showResponseReviewsMoreSuccess(response.body())
        } else getView()?.showResponseReviewsMoreFailure(response.errorBody())
    }

    override fun doCheckReview(slug: String, action: String) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.doCheckStatusBooking(slug, CheckStatusReviewBookingRequest(action))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseCheckReviewSuccess(it)
                }, { handleResponseError(it) })
        )
    }

    private fun handleResponseCheckReviewSuccess(it: Response<CheckStatusReviewBookingResponse>) {
        getView()?.hideLoading()
        if (it.isSuccessful) {
            getView()?.showResponseCheckReviewSuccess(it.body())
        } else getView()?.showResponseCheckReviewFailure(it.errorBody())
    }

    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()
        // A null error only hides the loading indicator; no error is shown.
        when {
            error != null -> {
                getView()?.showError(error)
            }
        }
    }
}
