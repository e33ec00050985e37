/*
 * Loads one page of the user's open-class bookings from DataManager on processScheduler and hands
 * the outcome to the attached view on androidScheduler. Both entry points send the same request
 * and share the same result handling. They differ only in which loading indicator they show and
 * hide. Each subscription is added to compositeDisposable.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassTicketResponse

import io.reactivex.Scheduler

import retrofit2.Response

class OpenClassRegisteredPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<OpenClassRegisteredContract.View>(), OpenClassRegisteredContract.Presenter {


    override fun getOpenClass(page: String, statusPayment: String, statusPresence: String) {
        view?.showLoading()
        compositeDisposable.add(dataManager.getTicketBookingOpenClass(page, statusPayment, statusPresence)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                view?.hideLoading()
                handleResponseOpenClassNewestSuccess(response)
            }, { throwable ->
                view?.hideLoading()
                handleResponseError(throwable)
            })
        )
    }

    override fun getOpenClassMore(page: String, statusPayment: String, statusPresence: String) {
        view?.showLoadingMore()
        compositeDisposable.add(dataManager.getTicketBookingOpenClass(page, statusPayment, statusPresence)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                view?.hideLoadingMore()
                handleResponseOpenClassNewestSuccess(response)
            }, { throwable ->
                view?.hideLoadingMore()
                handleResponseError(throwable)
            })
        )
    }

    /**
     * A successful response with at least one row goes to the success callback, and an empty list
     * goes to the empty callback. This also holds for later pages, so an empty next page replaces
     * the list with the empty layout. Non-2xx responses pass their error body to the failure
     * callback.
     */
    private fun handleResponseOpenClassNewestSuccess(response: Response<OpenClassTicketResponse>) {
        if (response.isSuccessful) {
            if (response.body()?.data?.size!!.toInt() > 0) {
                view?.showResponseOpenClassSuccess(body = response.body())
            } else {
                view?.showResponseOpenClassEmpty()
            }
        } else {
            view?.showResponseOpenClassFailure(errorBody = response.errorBody())
        }
    }

    /**
     * Only thrown errors reach this handler, after the loading indicator has already been hidden.
     */
    private fun handleResponseError(error: Throwable?) {
        if (error != null) {
            view?.showError(throwable = error)
        }
    }
}
