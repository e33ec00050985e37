/*
 * Loads TicketEvent pages from the data manager off the main thread and reports each outcome to
 * the attached view on the Android scheduler. Both public methods share one flow: show loading,
 * fetch, hide loading, then route the result to the empty, success or failure callback. They
 * differ only in which success callback they call. The refresh flag picks swipe-spinner or
 * full-screen loading for both the show and the hide step, and thrown errors are mapped to
 * connection, JSON or generic messages.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.list

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.myacademic.data.DataManager

import io.reactivex.Scheduler

import java.io.IOException
import java.net.ConnectException

import org.json.JSONException

class CertificateListPresenter(
    private val dataManager: DataManager,
    private val androidSchedulers : Scheduler,
    private val processScheduler: Scheduler
) : BasePresenter<CertificateListContract.View>(), CertificateListContract.Presenter{

    override fun getCertificate(params: TicketEventParams, refresh: Boolean) {
        handleShowLoading(refresh)
        // Subscriptions are kept in compositeDisposable from BasePresenter. view is nullable, so
        // every callback is skipped when no view is attached.
        compositeDisposable.addAll(
            dataManager.getTicketEvent(params)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({
                    handleHideLoading(refresh)
                    when (it.isSuccessful) {
                        true -> {
                            // Only a non-null, empty data list counts as empty. A null body or
                            // null data falls through to the success callback with that body.
                            if(it.body()?.data?.isEmpty() == true){
                                view?.showResponseCertificateEmpty()
                            }else{
                                view?.showResponseCertificateSuccess(it.body())
                            }
                        }
                        false -> {
                            view?.showResponseCertificateFailure(it.errorBody())
                        }
                    }
                },{
                    handleHideLoading(refresh)
                    handleErrorResponse(it)
                })
        )
    }

    override fun getCertificateMore(params: TicketEventParams, refresh: Boolean) {
        handleShowLoading(refresh)
        compositeDisposable.addAll(
            dataManager.getTicketEvent(params)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({
                    handleHideLoading(refresh)
                    when (it.isSuccessful) {
                        true -> {
                            if(it.body()?.data?.isEmpty() == true){
                                // An empty later page also switches to the empty screen, which
                                // hides the items already loaded.
                                view?.showResponseCertificateEmpty()
                            }else{
                                view?.showResponseCertificateMoreSuccess(it.body())
                            }
                        }
                        false -> {
                            view?.showResponseCertificateFailure(it.errorBody())
                        }
                    }
                },{
                    handleHideLoading(refresh)
                    handleErrorResponse(it)
                })
        )
    }

    private fun handleErrorResponse(error : Throwable?){
        // ConnectException is itself an IOException, so both branches give the same message. A
        // null error shows nothing.
        when (error) {
            is ConnectException -> view?.showInternetConnectionIssue()
            is IOException -> view?.showInternetConnectionIssue()
            is JSONException -> view?.showJsonParsingIssue()
            else -> error?.let { view?.showError(error) }
        }
    }

    private fun handleHideLoading(refresh: Boolean) {
        when (refresh){
            true -> view?.hideLoadingSwipeRefreshLayout()
            else -> view?.hideLoading()
        }
    }

    private fun handleShowLoading(refresh: Boolean) {
        when (refresh){
            true -> view?.showLoadingSwipeRefreshLayout()
            else -> view?.showLoading()
        }
    }
}
