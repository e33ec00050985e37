/*
 * Runs the three network calls of the open-class payment confirmation screen and reports each
 * result to the attached view. Each call shows loading, then subscribes on processScheduler and
 * observes on androidScheduler, so the handlers run on the scheduler passed as androidScheduler.
 * Each disposable is kept in compositeDisposable, inherited from BasePresenter. A response handler
 * then hides loading and picks the success, empty or failure callback. A thrown error skips the
 * handlers and goes to handleResponseError, which also hides loading. Every view call uses view?,
 * so it is skipped while view is null.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.openclass.paymentconfirmatioopenclass

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationResponse
import com.belnolia.rontikeky.myacademic.response.BankResponse
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class PaymentConfirmationOpenClassPresenter(
    private val dataManager: DataManager,
    private val androidScheduler: Scheduler,
    private val processScheduler: Scheduler
) : BasePresenter<PaymentConfirmationOpenClassContract.View>(),
    PaymentConfirmationOpenClassContract.Presenter {
    override fun getBankAccount() {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.getBanks()
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseBankSuccess(it)
            }, {
                handleResponseError(it)
            })
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseBankSuccess(response: Response<BankResponse>) {
        view?.hideLoading()

        if (response.isSuccessful) {
            // A null body or null data counts as size 0. For example, data with 3 entries shows
            // success, while a null body or an empty list shows the empty state.
            if ((response.body()?.data?.size ?: 0) > 0) {
                // The size check passed, so the body is non-null here.
                view?.showResponseBankSuccess(response.body()!!)
            } else {
                view?.showResponseBankEmpty()
            }
        } else view?.showResponseBankFailure(response.errorBody())
    }

    override fun getAdminAccountBank() {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.getAdminAccounts()
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseAdminAccountSuccess(it)
            }, {
                handleResponseError(it)
            })
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseAdminAccountSuccess(response: Response<RekeningAdminResponse>) {
        view?.hideLoading()

        if (response.isSuccessful) {
            // Uses the same emptiness rule as the bank list: a null body, null data or zero
            // entries counts as empty.
            if ((response.body()?.data?.size ?: 0) > 0) {
                view?.showResponseAdminBankSuccess(response.body()!!)
            } else {
                view?.showResponseAdminBankEmpty()
            }
        } else view?.showResponseAdminBankFailure(response.errorBody())
    }

    /**
     * toString is not used here beyond being passed to dataManager together with the request.
     */
    override fun doConfirmationBooking(toString: String, request: OpenClassBookingConfirmationRequest) {
        view?.showLoading()
        compositeDisposable.addAll(dataManager.doBookingConfirmationOpenClass(toString, request)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({
                handleResponseBookingConfirmationSuccess(it)
            }, {
                handleResponseError(it)
            })
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseBookingConfirmationSuccess(response: Response<OpenClassBookingConfirmationResponse>) {
        view?.hideLoading()

        // Unlike the two list calls, this has no size check: any 2xx response reaches the success
        // callback, even when the body is null.
        if (response.isSuccessful) {
            view?.showBookingConfirmationSuccess(response.body())

        } else {
            view?.showBookingConfirmationFailure(response.errorBody())
        }
    }

    /**
     * With a null error, only loading is hidden and no error is shown.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()

        error?.let {
            view?.showError(it)
        }
    }
}
