/*
 * Drives the scholarship payment detail screen through three requests. Each request subscribes on
 * the process scheduler, delivers on the Android scheduler and is added to the base presenter's
 * composite disposable. Handlers unwrap the retrofit Response: unsuccessful ones pass the error
 * body to a failure callback, successful ones are checked for empty data, and stream errors go to
 * showError. manageStatusPayment maps a booking and a confirmation entry to a payment state
 * without any network call.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataPaymentHistory
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.PaymentHistoryV2
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class ScholarshipPaymentDetailPresenter @Inject constructor(
    private val scholarshipRepository: ScholarshipRepository,
    private val basicRepository: BasicRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ScholarshipPaymentDetailContract.View>(), ScholarshipPaymentDetailContract.Presenter {

    /**
     * Unlike the other two requests, this one never calls showLoading, yet its handlers still call
     * hideLoading.
     */
    override fun getAdminAccountList() {
        getCompositeDisposable().addAll(
            basicRepository.getAdminBank()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseAdminAccountSuccess(response) },
                    { error -> handleResponseError(error) }
                )
        )
    }

    private fun handleResponseAdminAccountSuccess(
        response: Response<RekeningAdminResponse>
    ) {
        view?.hideLoading()
        when (response.isSuccessful) {
            true -> {
                // A null body or null data list counts as size 0, so it takes the empty branch
                // instead of success.
                when ((response.body()?.data?.size ?: 0) > 0) {
                    true -> view?.showAdminAccountSuccess(response.body())
                    else -> view?.showAdminAccountEmpty()
                }
            }
            else -> view?.showAdminAccountFailure(response.errorBody()!!)
        }
    }

    /**
     * A null slug becomes an empty string, and a null idBooking becomes the text "null" through
     * toString before it reaches the repository.
     */
    override fun getBookingDetail(idBooking: Int?, slug: String?) {
        view?.showLoading()
        getCompositeDisposable().addAll(
            scholarshipRepository.getScholarshipPaymentDetailV2(slug ?: "", idBooking.toString())
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                { response -> handleResponseBookingDetailSuccess(response) },
                { error -> handleResponseError(error) }
            )
        )
    }

    private fun handleResponseBookingDetailSuccess(
        response: Response<DataScholarship>?
    ) {
        view?.hideLoading()
        // A null response only hides the loader and shows nothing else.
        if (response != null) {
            when (response.isSuccessful) {
                true -> view?.showResponseBookingDetailSuccess(response.body())
                else -> view?.showResponseBookingDetailFailure(response.errorBody()!!)
            }
        }
    }

    /**
     * A null id is passed on as the text "null", the same as in getBookingDetail.
     */
    override fun getBookingConfirmationHistory(id: Int?) {
        view?.showLoading()
        getCompositeDisposable().addAll(
            scholarshipRepository.getScholarshipHistoryV2(id.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseBookingConfirmationSuccess(response) },
                    { error -> handleResponseError(error) }
                )
        )
    }

    private fun handleResponseBookingConfirmationSuccess(
        response: Response<PaymentHistoryV2>?
    ) {
        view?.hideLoading()
        if (response != null) {
            when (response.isSuccessful) {
                true -> {
                    // A missing body or data list shows nothing
                    when (response.body()?.data?.isEmpty()) {
                        // An empty list reaches the empty callback, and a non-empty list passes
                        // the whole body to the success callback.
                        true -> view?.showResponseBookingConfirmationEmpty()
                        false -> view?.showResponseBookingConfirmationSuccess(response.body())
                        else -> {
                        }
                    }
                }
                else -> view?.showResponseBookingConfirmationFailure(response.errorBody()!!)
            }
        }
    }

    /**
     * Shared error handler for all three requests, and a null error only hides the loader.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        error?.let { view?.showError(it) }
    }

    /**
     * Any statusBayar outside "0", "1" and "2", including null, leaves the view unchanged.
     */
    override fun manageStatusPayment(items: DataScholarship, itemsConfirmation: DataPaymentHistory?) {
        // statusBayar: "0" unpaid, "1" settled, "2" cancelled
        when(items.beasiswaBooking?.statusBayar) {
            "0" -> {
                when {
                    // For example, with konfirmasiCount 1 and confirmation status "0", the result
                    // is waiting for admin. With konfirmasiCount 0 and status "0", it falls
                    // through to waiting for the user.
                    items.beasiswaBooking?.konfirmasiCount!! >=1 && itemsConfirmation?.status == "0" -> {
                        view?.showPaymentStateWaitingForAdminConfirmation()
                    }
                    // This check runs only when the admin-waiting case failed, so status "2" means
                    // rejected whatever the confirmation count is.
                    itemsConfirmation?.status == "2" -> view?.showPaymentStateRejected()
                    else -> view?.showPaymentStateWaitingForUserConfirmation()
                }
            }
            "1" -> view?.showPaymentStateSettled()
            "2" -> view?.showPaymentStateCancled()
            else -> {
                // DO NOTHING
            }
        }
    }
}
