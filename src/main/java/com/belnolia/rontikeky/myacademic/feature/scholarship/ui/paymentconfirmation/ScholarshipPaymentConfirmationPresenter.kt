/*
 * Drives the scholarship payment confirmation screen: it fetches a bank list and the admin bank
 * accounts from BasicRepository and submits a booking confirmation through ScholarshipRepository.
 * Each public call shows loading, subscribes on processScheduler and observes on androidScheduler,
 * so view callbacks run there, and keeps its subscription in compositeDisposable. Each result goes
 * to a handler that hides loading and picks a success, empty or failure callback, while any
 * Throwable goes to handleResponseError, which also hides loading. Nothing stops the three
 * requests from running at once, and each one hides the shared loading indicator when it finishes.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationRequest
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipBookingConfirmationResponse
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class ScholarshipPaymentConfirmationPresenter @Inject constructor(
    private val scholarshipRepository: ScholarshipRepository,
    private val basicRepository: BasicRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ScholarshipPaymentConfirmationContract.View>(),
    ScholarshipPaymentConfirmationContract.Presenter {

    override fun getBankAccount() {
        view?.showLoading()
        compositeDisposable.addAll(
            basicRepository.getBanks()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ handleResponseBankSuccess(it) }, { handleResponseError(it) })
        )
    }

    /**
     * The size of the data list decides the branch: for example, 3 banks passes the body to the
     * view and 0 shows the empty state. A non-2xx status passes errorBody to the view instead.
     */
    private fun handleResponseBankSuccess(response: Response<BankResponse>) {
        view?.hideLoading()
        if (response.isSuccessful) {
            val totalData = response.body()?.data?.size

            if (totalData!! > 0) {
                view?.showResponseBankSuccess(response.body())
            } else {
                view?.showResponseBankEmpty()
            }
        } else {
            view?.showResponseBankFailure(response.errorBody())
        }
    }

    override fun getAdminAccountBank() {
        view?.showLoading()
        compositeDisposable.addAll(
            basicRepository.getAdminBank()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ handleResponseAdminAccountSuccess(it) }, { handleResponseError(it) })
        )
    }

    /**
     * Uses the same branching as handleResponseBankSuccess, applied to the admin bank accounts.
     */
    private fun handleResponseAdminAccountSuccess(response: Response<RekeningAdminResponse>) {
        view?.hideLoading()
        if (response.isSuccessful) {
            val totalData = response.body()?.data?.size
            if (totalData!! > 0) {
                view?.showResponseAdminBankSuccess(response.body())
            } else {
                view?.showResponseAdminBankEmpty()
            }
        } else {
            view?.showResponseAdminBankFailure(response.errorBody())
        }
    }

    /**
     * bookingId and the request body are passed unchanged to doScholarshipPaymentConfirmationV2;
     * this call has no empty state, only success or failure.
     */
    override fun doConfirmationBooking(
        bookingId: String,
        request: ScholarshipBookingConfirmationRequest
    ) {
        view?.showLoading()
        compositeDisposable.addAll(
            scholarshipRepository.doScholarshipPaymentConfirmationV2(bookingId, request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ handleResponseBookingConfirmationSuccess(it) }, { handleResponseError(it) })
        )
    }

    private fun handleResponseBookingConfirmationSuccess(response: Response<ScholarshipBookingConfirmationResponse>) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showBookingConfirmationSuccess(response.body())
        } else {
            view?.showBookingConfirmationFailure(response.errorBody())
        }
    }

    /**
     * Hides loading here, so the error lambdas of the three requests need not; a null Throwable
     * only hides loading.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        error?.let {
            view?.showError(error)
        }
    }

}
