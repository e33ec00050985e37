/*
 * Runs the participant screen's three network calls through DataManager, each on processScheduler
 * with results delivered on androidScheduler, and routes each outcome to the View. Every
 * subscription goes into the compositeDisposable inherited from BasePresenter. The list fetch uses
 * showLoading/hideLoading, while the UUID lookup and the presence submission share
 * showLoadingPresence/hideLoadingPresence. Stream errors from all three calls end in
 * handleResponseError, which hides the list indicator and shows the error.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openlclassparticipant

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantDataFromUuidRequest
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantPresenceFromUuidResponse
import io.reactivex.Scheduler
import retrofit2.Response

class OpenClassParticipantPresenter constructor(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<OpenClassParticipantContract.View>(), OpenClassParticipantContract.Presenter {

    override fun getParticipant(slug: String, page: String, keyword: String, email: String) {

        // The indicator is shown before subscribing, and every outcome path hides it again.
        view?.showLoading()

        compositeDisposable.addAll(
            dataManager.getOpenClassParticipant(slug, page, keyword, email)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseParticipantSuccess(response)
                }, { error ->
                    handleResponseError(error)
                })
        )
    }

    private fun handleResponseParticipantSuccess(response: Response<OpenClassParticipantResponse>?) {
        view?.hideLoading()
        // An HTTP error status goes to the failure callback with the raw error body. A successful
        // response is split on item count, so 3 items show the list and 0 show the empty state.
        if (response?.isSuccessful!!) {
            if (response.body()?.data?.size!! > 0) {
                view?.showResponseParticipantSuccess(response.body())
            } else {
                view?.showResponseParticipantEmpty()
            }
        } else {
            view?.showResponseParticipantFailure(response.errorBody())
        }
    }

    override fun getParticipantByUuid(request: ParticipantDataFromUuidRequest) {

        view?.showLoadingPresence()

        compositeDisposable.addAll(
            dataManager.getParticipantDataOpenClassByUuid(request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseParticipantUuidSuccess(response)
                }, { error ->
                    view?.hideLoadingPresence()
                    handleResponseError(error)
                })
        )


    }

    private fun handleResponseParticipantUuidSuccess(response: Response<DataParticipantOpenClass>?) {
        view?.hideLoadingPresence()
        // Unlike the list fetch, a successful response passes its body through without any
        // emptiness check.
        if (response?.isSuccessful!!) {
            view?.showResponseParticipantByUuidSuccess(response.body())
        } else {
            view?.showResponseParticipantByUuidFailure(response.errorBody())
        }

    }

    /**
     * Uses the same request type and presence indicator as getParticipantByUuid, so the View
     * cannot tell the two calls apart by loading state alone.
     */
    override fun doPresenceParticipantByUuid(request: ParticipantDataFromUuidRequest) {

        view?.showLoadingPresence()

        compositeDisposable.addAll(
            dataManager.doPresenceOpenClassByUuid(request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponsePresenceByUuidSuccess(response)
                }, { error ->
                    view?.hideLoadingPresence()
                    handleResponseError(error)
                })
        )
    }

    private fun handleResponsePresenceByUuidSuccess(response: Response<ParticipantPresenceFromUuidResponse>?) {
        view?.hideLoadingPresence()

        if (response?.isSuccessful!!) {
            view?.showResponsePresenceByUuidSuccess(response.body())
        } else {
            view?.showResponsePresenceByUuidFailure(response.errorBody())
        }
    }

    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        // A null throwable only hides the indicator and reports nothing.
        if (error != null) {
            view?.showError(error)
        }
    }

}
