/*
 * Loads one page of open-class bookings for a payment status and reports the result to the
 * attached view. getBooking serves the first load and uses the full loading state, with a separate
 * success check for an empty list. getBookingMore serves later pages and uses the load-more
 * indicator. Both run the request on processScheduler, deliver on androidScheduler, add the
 * subscription to compositeDisposable and share handleResponseError.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingHistoryResponse
import io.reactivex.Scheduler
import retrofit2.Response

class PaymentConfirmationOpenClassPresenter(
    val dataManager: DataManager,
    val processScheduler: Scheduler,
    val androidScheduler: Scheduler
):BasePresenter<PaymentConfirmationOpenClassContract.View>(), PaymentConfirmationOpenClassContract.Presenter{

    /**
     * The loading indicator is hidden in both callbacks before the result is dispatched, so it
     * never stays on after a response or an error.
     */
    override fun getBooking(page: String, paymentStatus: String) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.getBookingOpenClass(page, paymentStatus)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                view?.hideLoading()
                handleResponseBookingSuccess(response)
            }, { throwable ->
                view?.hideLoading()
                handleResponseError(throwable)
            })
        )
    }

    /**
     * Any response from the server, including HTTP errors, lands here. A throwable means no
     * response at all and goes to handleResponseError.
     */
    private fun handleResponseBookingSuccess(response: Response<OpenClassBookingHistoryResponse>?) {
        if (response?.isSuccessful!!) {
            val items = response.body()
            // This is true only when both the body and its data are non-null and the list is
            // empty. A null body or null data takes the success branch.
            if (items?.data?.size == 0) {
                view?.showEventResponseEmpty()
                view?.showEventResponseEmpty()
            } else {
                view?.showEventResponseSuccess(response.body())
            }
        } else {
            view?.showEventResponseFailure(response.errorBody())
        }
    }

    /**
     * Unlike getBooking, it makes no empty check, so an empty later page goes to
     * showEventMoreResponseSuccess.
     */
    override fun getBookingMore(page: String, paymentStatus: String) {
        view?.showLoadingMore()
        compositeDisposable.addAll(dataManager.getBookingOpenClass(page, paymentStatus)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                view?.hideLoadingMore()
                handleResponseBookingMoreSuccess(response)
            }, { throwable ->
                view?.hideLoadingMore()
                handleResponseError(throwable)
            })
        )
    }

    private fun handleResponseBookingMoreSuccess(response: Response<OpenClassBookingHistoryResponse>?) {
        if (response?.isSuccessful!!) {
            view?.showEventMoreResponseSuccess(response.body())
        } else {
            view?.showEventMoreResponseFailure(response.errorBody())
        }
    }

    /**
     * A null throwable shows nothing.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let {
            view?.showError(error)
        }
    }


}
