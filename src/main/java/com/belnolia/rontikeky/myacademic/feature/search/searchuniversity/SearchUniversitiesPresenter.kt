/*
 * Runs the university search request and sends its outcome to the attached view. Each call shows
 * loading, subscribes on the process scheduler, observes on the Android scheduler and keeps the
 * subscription in compositeDisposable. Both result handlers hide loading before they report
 * success, empty or failure.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuniversity

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler
import retrofit2.Response

class SearchUniversitiesPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
): BasePresenter<SearchUniversitiesContract.View>(), SearchUniversitiesContract.Presenter{

    override fun getUniversities(keyword: String, category: String, ordering: String, page: String) {
        view?.showLoading()
        compositeDisposable.add(
            dataManager.getUniversities(keyword, ordering, category, page)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseSuccess(response) },
                    { t -> handleResponseError(t) }
                )
        )
    }

    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        // Errors raised in the stream go to showError, while HTTP responses outside the 2xx range
        // go to showResponseFailure.
        error?.let { view?.showError(it) }
    }

    private fun handleResponseSuccess(response: Response<UniversitiesResponse>?) {
        view?.hideLoading()
        if (response!!.isSuccessful){
            // A 2xx response whose data list has 0 items goes to showResponseEmpty; one with 1 or
            // more items is shown.
            if (response.body()?.data?.size!! > 0){
                view?.showResponseSuccess(response.body()!!)
            }else{
                view?.showResponseEmpty()
            }
        }else{
            view?.showResponseFailure(response.errorBody())
        }
    }
}
