/*
 * Loads paged checkout lists through DataManager and turns each result into calls on the attached
 * view. getEvent and getEventMore send the same request on processScheduler, deliver it on
 * androidSCheduler and keep the subscription in compositeDisposable. They differ only in which
 * loading indicator they toggle and which view method gets the page. Both paths hide their
 * indicator before showing anything else.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationevent

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.payment.DataPaymentBookingEvent
import com.belnolia.rontikeky.data.payment.PaymentBookingEvent
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler
import retrofit2.Response

class PaymentConfirmationEventPresenter(
    private val dataManager: DataManager,
    private val androidSCheduler: Scheduler,
    private val processScheduler: Scheduler
) : BasePresenter<PaymentConfirmationEventContract.View>(),
    PaymentConfirmationEventContract.Presenter {

    /**
     * First-page load: the full-screen loader is shown before subscribing, and both branches below
     * hide it again.
     */
    override fun getEvent(page: String) {
        view?.showLoading()

        compositeDisposable.addAll(
            dataManager.getCheckoutList(page)
                .observeOn(androidSCheduler)
                .subscribeOn(processScheduler)
                .subscribe(
                    { response ->
                        handleResponseSuccessCheckout(response)
                    }, {
                        // Hidden here too, because a thrown error never reaches the success
                        // handler.
                        view?.hideLoading()
                        handleResponseError(it)
                    }
                )
        )
    }

    override fun groupDetailBookingByEventId(datas: List<DataPaymentBookingEvent>) {
    }

    /**
     * Dispatch order: a null response shows nothing more, a non-2xx response passes its raw error
     * body, and a 2xx with null data shows nothing. An empty list shows the empty state and
     * anything else passes the whole body. For example, a 200 with data = [] goes to
     * showEventResponseEmpty.
     */
    private fun handleResponseSuccessCheckout(eventsPresenter: Response<PaymentBookingEvent>?) {
        view?.hideLoading()
        if (eventsPresenter != null) {
            if (eventsPresenter.isSuccessful) {
                if (eventsPresenter.body()?.data != null) {
                    if (eventsPresenter.body()?.data!!.isEmpty()) {
                        view?.showEventResponseEmpty()
                    } else {
                        view?.showEventResponseSuccess(eventsPresenter.body())
                    }
                }
            } else {
                view?.showEventResponseError(eventsPresenter.errorBody())
            }
        }
    }

    override fun getEventMore(page: String) {
        view?.showLoadingMore()

        compositeDisposable.addAll(
            dataManager.getCheckoutList(page)
                .observeOn(androidSCheduler)
                .subscribeOn(processScheduler)
                .subscribe(
                    { response ->
                        handleResponseSuccessCheckoutMore(response)
                    }, {
                        view?.hideLoadingMore()
                        handleResponseError(it)
                    }
                )
        )
    }

    /**
     * Same as the first-page handler except an empty list is not singled out, so a 2xx with data =
     * [] still reaches showEvenResponseSuccessMore.
     */
    private fun handleResponseSuccessCheckoutMore(eventsPresenter: Response<PaymentBookingEvent>?) {
        view?.hideLoadingMore()

        if (eventsPresenter != null) {
            if (eventsPresenter.isSuccessful) {
                if (eventsPresenter.body()?.data != null) {
                    view?.showEvenResponseSuccessMore(eventsPresenter.body())
                }
            } else {
                view?.showEventResponseError(eventsPresenter.errorBody())
            }
        }
    }

    /**
     * Null throwables are ignored; others go to the view's generic showError.
     */
    private fun handleResponseError(error: Throwable?) {
        if (error != null) {
            view?.showError(error)
        }
    }
}
