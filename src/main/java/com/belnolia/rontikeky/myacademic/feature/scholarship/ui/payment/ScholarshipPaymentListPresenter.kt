/*
 * Presenter for the scholarship payment list screen, bound to ScholarshipPaymentListContract.View
 * through BasePresenter and built by injection with a ScholarshipRepository and two qualified
 * Scheduler instances. Its private handlers turn a retrofit Response or a Throwable into calls on
 * the attached view, and every view call is null-safe, so nothing happens when no view is
 * attached.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipPaymentList
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class ScholarshipPaymentListPresenter @Inject constructor(
    private val scholarshipRepository: ScholarshipRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ScholarshipPaymentListContract.View>(),
    ScholarshipPaymentListContract.Presenter {

    override fun getScholarshipPayment(paymentStatus: String, page: String) {
    }

    /**
     * Hides loading first, then picks one view callback: an empty data list gives the empty state,
     * a non-empty one passes the whole body, and an unsuccessful status passes the error body; a
     * null response, or a successful body with null data, only hides loading.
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
