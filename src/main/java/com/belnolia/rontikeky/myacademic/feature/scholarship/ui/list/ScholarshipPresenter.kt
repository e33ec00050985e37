/*
 * Fetches one page of scholarships from the repository on the processing scheduler and delivers
 * the result to the attached view on the Android scheduler. Each subscription is added to
 * compositeDisposable from BasePresenter. The loading argument decides whether the view's
 * full-screen loading state is shown and then hidden; paging requests pass NOT_LOADING. A
 * successful HTTP response goes to the success or empty callback depending on how many items it
 * has, a non-successful one goes to failure with its error body, and a thrown error goes to
 * showError.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipList

import io.reactivex.Scheduler

import java.io.IOException

import javax.inject.Inject

import org.json.JSONException

import retrofit2.Response

class ScholarshipPresenter @Inject constructor(
        val scholarshipRepository: ScholarshipRepository,
        @AndroidSchedulerRevampScope val androidSchedulers: Scheduler,
        @ProcessSchedulerRevampScope val processSchedulers: Scheduler
) : BasePresenter<ScholarshipContract.View>(){

    /**
     * All filters and the page number are strings, passed unchanged to getScholarshipListV2.
     */
    fun getScholarships(
            order: String,
            history: String,
            date: String,
            keyword: String,
            page: String,
            loading: Int
    ) {
        // Only a LOADING request shows the loading state, so paging requests leave the current
        // list on screen.
        if (loading == StatusLoading.LOADING.value) {
            view?.showLoading()
        }

        compositeDisposable.add(scholarshipRepository.getScholarshipListV2(order,
                history, date, keyword, page)
                .subscribeOn(processSchedulers)
                .observeOn(androidSchedulers)
                .subscribe({ response ->
                        handleScholarshipResponseSuccess(response, loading)
                },{
                        e -> handleScholarshipResponseError(e, loading)
                }))
    }

    private fun handleScholarshipResponseError(error: Throwable, loading: Int) {
        // Drops the result when no view is attached, for example after onDestroy has detached it.
        if (!isViewAttached) return

        if (loading == StatusLoading.LOADING.value) {
            view?.hideLoading()
        }

        view?.showError(error)
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleScholarshipResponseSuccess(
            response: Response<ScholarshipList>, loading: Int
    ) {

        if (!isViewAttached) return
        if (loading == StatusLoading.LOADING.value) {
            view?.hideLoading()
        }

        if (response.isSuccessful) {
            // A successful response whose data has zero items shows the empty state instead of the
            // list.
            if (response.body()?.data?.size!! > 0) {
                view?.showScholarshipResponseSuccess(response.body())
            } else {
                view?.showScholarshipResponseEmpty()
            }
        } else {
            // The error body is passed on undecoded; the view reads the message out of it.
            view?.showScholarshipResponseFailure(response.errorBody())
        }
    }
}
