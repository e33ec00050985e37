/*
 * Sends a FeedbackRequest through the DataManager, running it on processScheduler and delivering
 * results on androidScheduler. The subscription goes into BasePresenter's compositeDisposable.
 * Loading is shown before the call and hidden on every outcome. An HTTP success goes to
 * showResponseSuccess, a non-success code goes to showResponseFailure, and a thrown error goes to
 * showError. Every view call is made through getView() with ?., so each one is skipped when no
 * view is attached.
 */
package com.belnolia.rontikeky.myacademic.feature.feedback

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackRequest
import com.belnolia.rontikeky.myacademic.model.feedback.FeedbackResponse

import io.reactivex.Scheduler

import java.io.IOException

import org.json.JSONException

import retrofit2.Response

class FeedbackPresenter(
        val dataManager: DataManager,
        val androidScheduler: Scheduler,
        val processScheduler: Scheduler
) : BasePresenter<FeedbackContract.View>(), FeedbackContract.Presenter {

    override fun doSendFeedback(type: String, message: String) {
        getView()?.showLoading()
        // The request's subscription is kept in compositeDisposable along with the presenter's
        // other subscriptions.
        compositeDisposable.add(
                dataManager.doSendFeedback(FeedbackRequest(message, type))
                        .subscribeOn(processScheduler)
                        .observeOn(androidScheduler)
                        .subscribe(
                                { response ->
                                    handleResponseSuccess(response)
                                },
                                { error ->
                                    handleResponseError(error)
                                }
                        )
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseSuccess(response: Response<FeedbackResponse>?) {
        getView()?.hideLoading()
        // isSuccessful covers codes 200 to 299. A 400, for example, takes the failure branch with
        // its error body.
        if (response?.isSuccessful!!) {
            getView()?.showResponseSuccess(response.body())
        } else {
            getView()?.showResponseFailure(response.errorBody())

        }

    }

    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()
        // A null error only hides the loading state.
        error?.let { getView()?.showError(error) }
    }

}
