/*
 * Fetches one page of scholarship payment history and passes the outcome to the attached view. The
 * value argument decides whether the shimmer is shown and hidden around the request. The request
 * is subscribed on processScheduler and its results are observed on androidSchedulers. Each result
 * becomes one of four outcomes: rows, empty, HTTP failure or a thrown error.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.history

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import io.reactivex.Scheduler
import retrofit2.Response

class ScholarshipHistoryPresenter(
    val dataManager: DataManager,
    private val androidSchedulers: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<ScholarshipHistoryContract.View>(),
    ScholarshipHistoryContract.Presenter {

    override fun getHistoryScholarship(paymentStatus: String, page: String, value: Int) {
        // Only LOADING requests (first load and refresh) switch the loading state. NOT_LOADING,
        // used for later pages, leaves the list visible.
        if (value == StatusLoading.LOADING.value) view?.showLoading()

        // The subscription is added to compositeDisposable along with the presenter's other
        // subscriptions.
        compositeDisposable.add(
                dataManager.getScholarshipPayment(paymentStatus, page)
                        .observeOn(androidSchedulers)
                        .subscribeOn(processScheduler)
                        .subscribe({
                            handleResponseSuccess(it, value)
                        }, {
                            handleResponseError(it, value)
                        })
        )
    }

    /**
     * Exceptions land here, such as network or parsing failures. HTTP error statuses do not land
     * here; they arrive as unsuccessful Responses.
     */
    private fun handleResponseError(error: Throwable, value: Int) {
        if (value == StatusLoading.LOADING.value) view?.hideLoading()
        view?.showError(error)
    }

    private fun handleResponseSuccess(response: Response<ScholarshipPaymentList>, value: Int) {
        if (value == StatusLoading.LOADING.value) {
            view?.hideLoading()
        }
        // A 2xx response with at least one row goes to the success view, and a 2xx response with
        // zero rows is shown as empty. Any other status passes its error body to the failure view.
        if (response.isSuccessful) {
            if ((response.body()?.data?.size!!) > 0) {
                view?.showHistoryScholarshipResponseSuccess(response.body()!!)
            } else {
                view?.showHistoryScholarshipResponseEmpty()
            }
        } else {
            view?.showHistoryScholashipResponseFailure(response.errorBody())
        }

    }
}
