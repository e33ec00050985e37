/*
 * Loads one page of scholarship payments filtered by a status string and shows the result on the
 * list view. getScholarshipPayment shows loading, asks the DataManager for the page on
 * processScheduler, and delivers the Response on androidScheduler to a handler that picks the
 * empty, success or failure state. A thrown error hides loading and goes to showError.
 * Dependencies arrive through a plain constructor, not injection.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import io.reactivex.Scheduler
import retrofit2.Response

class ScholarshipPaymentListV2Presenter (
    private val scholarshipRepository: DataManager,
    private val androidScheduler: Scheduler,
    private val processScheduler: Scheduler
) : BasePresenter<ScholarshipPaymentListContract.View>(),
    ScholarshipPaymentListContract.Presenter {

    override fun getScholarshipPayment(paymentStatus: String, page: String) {
        view?.showLoading()
        // The subscription is held in BasePresenter's compositeDisposable; the error lambda hides
        // loading itself because handleResponseError in this class only forwards the Throwable.
        compositeDisposable.addAll(
            scholarshipRepository.getScholarshipPayment(paymentStatus, page)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ handleResponseScholarshipList(it) }, { view?.hideLoading() ; handleResponseError(it) })
        )
    }

    /**
     * A null response, or a successful body whose data is null, hides loading and shows nothing
     * else.
     */
    private fun handleResponseScholarshipList(response: Response<ScholarshipPaymentList>?) {
        view?.hideLoading()
        if (response != null) {
            if (response.isSuccessful) {
                val data = response.body()?.data
                if (data != null) {
                    if (data.isEmpty()) {
                        view?.showResponseScholarshipListEmpty()
                    } else {
                        view?.showResponseScholarshipListSuccess(response.body())
                    }
                }
            } else {
                view?.showResponseScholarshipListFailure(response.errorBody())
            }
        }
    }

    private fun handleResponseError(error: Throwable?) {
        error?.let {
            view?.showError(error)
        }
    }

}
