/*
 * Presenter for the bill payment screen that runs repository calls through RxJava. Each call
 * subscribes on the process scheduler, delivers results on the Android scheduler and is stored in
 * compositeDisposable. Every request first shows a loading indicator and hides it again in both
 * the success and the error branch. A Throwable goes to the showError method of the view. A
 * Response is split into its body on success and its error body otherwise. The view is read
 * through a safe call each time, so results that arrive while no view is attached are dropped.
 */
package com.belnolia.rontikeky.payment.ui.billpayment

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CheckoutResponseList
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodResponse
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import com.belnolia.rontikeky.payment.config.PaymentChannel
import com.belnolia.rontikeky.payment.data.PaymentRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class BillPaymentPresenter @Inject constructor(
    private val paymentRepository: PaymentRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<BillPaymentContract.View>(), BillPaymentContract.Presenter {
    override fun getCheckoutDetail(bookingId: String) {
        view?.showLoading()
        compositeDisposable.addAll(paymentRepository.getCheckoutDetail(bookingId)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler).subscribe({ handleResponseCheckoutDetailSuccess(it) }, {
                view?.hideLoading()
                handleResponseError(it)
            }))
    }

    /**
     * A null response only hides the loading indicator, and no other callback runs.
     */
    private fun handleResponseCheckoutDetailSuccess(response: Response<CheckoutResponseList>?) {
        view?.hideLoading()
        if (response?.isSuccessful == true) {
            view?.showResponseCheckoutDetailSuccess(response.body())
        } else if (response != null) {
            view?.showResponseCheckoutDetailFailure(response.errorBody())
        }
    }

    override fun getPaymentMethod() {
        view?.showLoadingPaymentMethod()
        // observeOn comes before subscribeOn here, but subscribeOn applies upstream wherever it
        // sits. The work still starts on the process scheduler, and results still arrive on the
        // Android scheduler.
        compositeDisposable.addAll(
            paymentRepository.getPaymentMethodWithHeader()
                .observeOn(androidScheduler)
                .subscribeOn(processScheduler).subscribe({
                    handleResponsePaymentMethodSuccess(it)
                }, {
                    view?.hideLoadingPaymentMethod()
                    handleResponseError(it)
                })
        )
    }

    /**
     * The payment-method loader has its own indicator, separate from the general one.
     */
    private fun handleResponsePaymentMethodSuccess(response: Response<List<PaymentMethod>>?) {
        view?.hideLoadingPaymentMethod()
        if (response?.isSuccessful == true) {
            // An empty list goes to the empty callback. A null body on a successful response shows
            // nothing beyond hiding the indicator.
            if (response.body()?.isEmpty() == true) {
                view?.showResponsePaymentMethodEmpty()
            } else if (response.body() != null) {
                view?.showResponsePaymentMethodSuccess(response.body())
            }
        } else if (response != null) {
            view?.showRespnsePaymentMethodFailure(response.errorBody())
        }
    }

    override fun doChoosePaymentMethod(id: Int?, request: ChoosePaymentMethodRequest) {
        view?.showLoading()
        compositeDisposable.addAll(
            paymentRepository.doChoosePaymentMethod(id.toString(), request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler).subscribe({
                    handleResponseChoosePaymentMethod(it)
                }, {
                    view?.hideLoading()
                    handleResponseError(it)
                })
        )
    }

    /**
     * Unlike the other handlers, this one takes a non-null response, so every result reaches
     * either the success or the failure callback.
     */
    private fun handleResponseChoosePaymentMethod(response: Response<ChoosePaymentMethodResponse>) {
        view?.hideLoading()
        if (response.isSuccessful) {
            view?.showChoosePaymentMethodSuccess(response.body())
        } else {
            view?.showChoosePaymentMethodFailure(response.errorBody())
        }
    }

    override fun doCancelBooking(idBooking: String) {
        view?.showLoading()
        compositeDisposable.addAll(paymentRepository.doCancleBookingRx(idBooking)
            .observeOn(androidScheduler)
            .subscribeOn(processScheduler).subscribe(
                {
                    handleResponseCanclebooking(it)
                }, {
                    view?.hideLoading()
                    handleResponseError(it)
                })
        )
    }

    private fun handleResponseCanclebooking(response: Response<CancleBooking>?) {

        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showCancleBookingSuccess(response?.body())
        } else {
            view?.showCancleBookingFailure(response?.errorBody())
        }
    }

    /**
     * paymentTypeId is compared with the channel values in order. Any type that matches neither VA
     * nor WALLET, including null, goes to the manual screen.
     */
    override fun handleNavigationPaymentMethod(request: PaymentMethodHandleNavigation) {
        when (request.paymentTypeId) {
            PaymentChannel.VA.getValue() -> {
                view?.directToVA(request)
            }
            PaymentChannel.WALLET.getValue() -> {
                view?.directToWallet(request)
            }
            else -> {
                view?.directToManual(request)
            }
        }
    }


    /**
     * A null error is ignored, so no message is shown.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let { view?.showError(it) }
    }

    /**
     * For example, a fee of 2500 and a total of 100000 give 102500. This is ordinary Int addition,
     * which wraps around on overflow.
     */
    override fun sumUniqueCodeAndBookingFee(fee: Int, total: Int): Int {
        return fee + total
    }

}
