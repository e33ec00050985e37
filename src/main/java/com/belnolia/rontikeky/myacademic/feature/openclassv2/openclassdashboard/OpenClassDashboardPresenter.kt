/*
 * Runs the two dashboard requests through DataManager. Each request subscribes on processScheduler
 * and delivers its result on androidScheduler. Every request calls showLoading first and
 * hideLoading on any outcome. Responses are split by Response.isSuccessful, and thrown errors go
 * to handleResponseError. The view is reached through safe calls, so callbacks do nothing while it
 * is null.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdashboard

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse

import io.reactivex.Scheduler

import retrofit2.Response

class OpenClassDashboardPresenter(val dataManager: DataManager, val androidScheduler: Scheduler, val processScheduler: Scheduler): BasePresenter<OpenClassDashboardContract.View>(),OpenClassDashboardContract.Presenter {

    override fun getDetailOpenClass(slug: String) {
        view?.showLoading()
        // The subscription is kept in compositeDisposable from BasePresenter, which the
        // participant request shares.
        compositeDisposable.addAll(
            dataManager.getOpenClassDetail(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response: Response<DataOpenClassV2> ->
                        handleResponseDetailSuccess(
                                response
                        )
                    },
                    { error: Throwable? -> handleResponseError(error) }
                )
        )
    }

    /**
     * Non-2xx HTTP responses also arrive here rather than in the error path, so isSuccessful
     * decides between the two view callbacks. The body passed on may be null.
     */
    private fun handleResponseDetailSuccess(response: Response<DataOpenClassV2>) {
        view?.hideLoading()

        if (response.isSuccessful) {
            view?.showDetailSuccess(response.body())
        } else {
            view?.showDetailFailure(response.errorBody())
        }
    }

    override fun getOpenClassParticipant(it: String,page: Int,keyword: String,email: String) {
        view?.showLoading()
        compositeDisposable.addAll(
            dataManager.getOpenClassParticipant(it,page.toString(),keyword,email)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response: Response<OpenClassParticipantResponse>? ->
                        handleResponseParticipantSuccess(
                                response
                        )
                    },
                    { error: Throwable? -> handleResponseError(error) }
                )
        )
    }

    private fun handleResponseParticipantSuccess(response: Response<OpenClassParticipantResponse>?) {
        view?.hideLoading()

        // Both requests share one spinner, so whichever finishes first hides it. For example, if
        // the detail returns first, loading disappears while participants are still pending.
        if (response?.isSuccessful!!) {
            view?.showResponseParticipantSuccess(response?.body())
        } else {
            view?.showResponseParticipantFailure(response?.errorBody())
        }
    }

    /**
     * This handles thrown errors such as network or parsing failures. A null error only hides
     * loading.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        error?.let { view?.showError(it) }
    }
}
