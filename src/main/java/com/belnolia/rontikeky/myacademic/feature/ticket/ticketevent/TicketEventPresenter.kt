/*
 * Loads ticket events through DataManager on the process scheduler and delivers the results to the
 * view on the Android scheduler. Both public methods make the same request and branch the same
 * way, and differ only in which success callback receives a non-empty body. Each subscription goes
 * into compositeDisposable from BasePresenter, and every view call uses a safe call, so nothing
 * happens while view is null.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.ticketevent

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler
import java.io.IOException
import java.net.ConnectException
import org.json.JSONException

class TicketEventPresenter(
    private val dataManager: DataManager,
    private val androidSchedulers: Scheduler,
    private val processScheduler: Scheduler
) : BasePresenter<TicketEventContract.View>(), TicketEventContract.Presenter {
    override fun getTicketEvent(params: TicketEventParams, refresh: Boolean) {
        handleShowLoading(refresh)
        compositeDisposable.addAll(
            dataManager.getTicketEvent(
                params
            ).subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({ response ->
                    handleHideLoading(refresh)
                    // A non-2xx HTTP status arrives as a normal response, not as a stream error,
                    // so its error body goes to the view.
                    if (response.isSuccessful) {
                        // Only a present but empty list counts as empty
                        if (response.body()?.data?.isEmpty() == true) {
                            view?.showResponseTicketEventEmpty()
                        } else {
                            // Also reached when the body or its data list is null, so
                            // showResponseTicketEventSuccess must accept null.
                            view?.showResponseTicketEventSuccess(response.body())
                        }
                    } else {
                        view?.showResponseTicketEventFailure(response.errorBody())
                    }
                }, { error ->
                    handleHideLoading(refresh)
                    handleErrorResponse(error)
                })
        )
    }

    /**
     * Makes the same dataManager.getTicketEvent call as getTicketEvent; an empty page here also
     * goes to showResponseTicketEventEmpty rather than to the more-success callback.
     */
    override fun getTicketEventMore(params: TicketEventParams, refresh: Boolean) {
        handleShowLoading(refresh)
        compositeDisposable.addAll(
            dataManager.getTicketEvent(
                params
            ).subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({ response ->
                    handleHideLoading(refresh)
                    if (response.isSuccessful) {
                        if (response.body()?.data?.isEmpty() == true) {
                            view?.showResponseTicketEventEmpty()
                        } else {
                            view?.showResponseTicketEventMoreSuccess(response.body())
                        }
                    } else {
                        view?.showResponseTicketEventFailure(response.errorBody())
                    }
                }, { error ->
                    handleHideLoading(refresh)
                    handleErrorResponse(error)
                })
        )
    }


    /**
     * Must receive the same refresh value as handleShowLoading, so that the indicator that was
     * shown is the one that gets hidden.
     */
    private fun handleHideLoading(refresh: Boolean) {
        if (refresh) view?.hideLoadingSwipeRefreshLayout()
        else view?.hideLoading()
    }

    private fun handleShowLoading(refresh: Boolean) {
        if (refresh) view?.showLoadingSwipeRefreshLayout()
        else view?.showLoading()
    }

    /**
     * Maps stream failures to view messages. ConnectException and any other IOException mean a
     * connection issue, and JSONException means a parsing issue. Anything else goes to showError,
     * which gets a new Throwable when error is null.
     */
    private fun handleErrorResponse(error: Throwable?) {
        when (error) {
            is ConnectException -> view?.showInternetConnectionIssue()
            is IOException -> view?.showInternetConnectionIssue()
            is JSONException -> view?.showJsonParsingIssue()
            else -> view?.showError(error ?: Throwable())
        }
    }

}
