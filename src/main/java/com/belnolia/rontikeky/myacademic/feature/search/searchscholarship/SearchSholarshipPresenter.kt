/*
 * Runs the scholarship search request off the main thread and routes its outcome to the attached
 * view. getScholarship subscribes on processScheduler, observes on androidScheduler, and keeps the
 * subscription in the compositeDisposable inherited from BasePresenter. When loading equals
 * LOADING, each handler first hides the loading state. It then picks one callback: success with
 * data, empty, failure body, or thrown error. getView() can be null once the view is detached, so
 * every view call uses a safe call.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchscholarship

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship

import io.reactivex.Scheduler

import retrofit2.Response

class SearchSholarshipPresenter(
        val dataManager: DataManager,
        val androidScheduler: Scheduler,
        val processScheduler: Scheduler
) : BasePresenter<SearchScholarshipContract.View>(),
        SearchScholarshipContract.Presenter {

    override fun getScholarship(keyword: String, date: String, order: String, history: String, page: String, loading: Int) {
        if (loading == StatusLoading.LOADING.value) getView()?.showLoading()
        // The arguments are reordered here: the data manager takes order, history, date, keyword,
        // page, in that order.
        compositeDisposable.add(dataManager.getScholarship(order, history, date, keyword, page)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                        { respons ->
                            handleResponseSuccess(respons, loading)
                        },
                        { error ->
                            handleResponseError(error, loading)
                        }))
    }

    private fun handleResponseError(error: Throwable?, loading: Int) {
        if (loading == StatusLoading.LOADING.value) getView()?.hideLoading()
        // A null error reaches the view as nothing more than the hidden loading state.
        error?.let { getView()?.showError(it) }
    }

    private fun handleResponseSuccess(respons: Response<Scholarship>, loading: Int) {
        if (loading == StatusLoading.LOADING.value) getView()?.hideLoading()
        if (respons.isSuccessful) {
            // A missing body or data list counts as zero items and goes to showResponseEmpty.
            if ((respons.body()?.data?.size ?: 0) > 0) {
                getView()?.showResponseSuccess(respons.body()!!)
            } else {
                getView()?.showResponseEmpty()
            }
        } else {
            // Responses that are not successful pass the raw error body, and the view decodes it.
            getView()?.showResponseFailure(respons.errorBody())
        }
    }

}
