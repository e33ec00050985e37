/*
 * Loads payment methods from the repository off the main thread and turns the outcome into view
 * calls on the Android scheduler. Each request shows loading first and hides it before any result
 * or error is shown. Its subscription is kept in the shared compositeDisposable.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.payment.data.PaymentRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class ChoosePaymentMethodPresenter @Inject constructor(
        private val paymentRepository: PaymentRepository,
        @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ChoosePaymentMethodContract.View>(), ChoosePaymentMethodContract.Presenter {

    override fun getPaymentMethod() {
        view?.showLoading()
        compositeDisposable.addAll(
                paymentRepository.getPaymentMethod()
                        .subscribeOn(processScheduler)
                        .observeOn(androidScheduler)
                        .subscribe({
                            handleResponsePaymentMethodSuccess(it)
                        }, {
                            // Errors leave the list visible rather than the failure panel and are
                            // reported through showError.
                            view?.hideLoading()
                            handleResponseError(it)
                        })
        )
    }

    private fun handleResponsePaymentMethodSuccess(response: Response<List<PaymentMethod>>?) {
        view?.hideLoading()
        response?.apply {
            // For example, HTTP 200 with [] shows the empty panel, 200 with items shows the list,
            // and 500 shows the failure panel with its error body, while a null response or null
            // body stops after hideLoading.
            if (isSuccessful) {
                body()?.apply {
                    if (isEmpty()) {
                        view?.showResponsePaymentMethodEmpty()
                    } else {
                        view?.showResponsePaymentMethodSuccess(response.body())
                    }
                }
            } else {
                view?.showResponsePaymentMethodFailure(errorBody())
            }
        }
    }

    private fun handleResponseError(error: Throwable?) {
        error?.let { view?.showError(it) }
    }
}
