/*
 * Sends a review for an event through DataManager on the process scheduler and delivers the
 * outcome on the Android scheduler. Every call shows loading first and hides it on each outcome;
 * HTTP responses go to the success handler, which splits them by status, while thrown errors go to
 * the error handler. All view calls are skipped when no view is attached.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.createreview

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewRequest
import com.belnolia.rontikeky.myacademic.model.review.CreateReviewResponse
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class CreateReviewEventPresenter(
    val dataManager: DataManager,
    val processScheduler: Scheduler,
    val androidScheduler: Scheduler
) : BasePresenter<CreateReviewEventContract.View>(),
    CreateReviewEventContract.Presenter {
    override fun doCreateReview(request: CreateReviewRequest, slug: String) {
        view?.showLoading()
        compositeDisposable.addAll(
            dataManager.doCreateReviewEvent(slug,request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response -> handleResponseCreateSuccess(response) }, { e -> handleResponseError(e) })
        )
    }

    private fun handleResponseError(throwable: Throwable?) {
        view?.hideLoading()
        throwable?.let {
            view?.showError(it)
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseCreateSuccess(response: Response<CreateReviewResponse>?) {
        view?.hideLoading()
        // Non-2xx HTTP responses arrive here rather than in the error handler, so this status
        // check routes them to the failure callback with their error body.
        if (response?.isSuccessful!!){
            view?.showResponseCreateSuccess(response.body())
        }else{
            view?.showResponseCreateFailure(response.errorBody())
        }
    }
}
