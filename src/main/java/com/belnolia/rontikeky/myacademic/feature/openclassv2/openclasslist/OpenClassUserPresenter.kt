/*
 * Loads pages of open classes from the data manager using search, ordering, history, status,
 * province and price filters, and passes the outcome to the attached view. Both public methods
 * send the same request on the process scheduler and deliver the result on the Android scheduler.
 * They differ only in which loading indicator pair they show and hide, so a first load and a
 * follow-up page can be shown differently. Each subscription is added to the presenter's composite
 * disposable. Both success and error paths hide the indicator before handing off to the shared
 * private handlers.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import io.reactivex.Scheduler
import retrofit2.Response

class OpenClassUserPresenter constructor(
    val dataManager: DataManager, val androidScheduler: Scheduler, val processScheduler: Scheduler
) :
    BasePresenter<OpenClassUserContract.View>(),
    OpenClassUserContract.Presenter {
    /**
     * Uses the showLoadingMore/hideLoadingMore pair instead of the main loading indicator; the
     * request and the result handling are the same as in getOpenClass.
     */
    override fun getOpenClassMore(
        page: String,
        keyword: String,
        ordering: String,
        history: String,
        status_active: String,
        province: String,
        minPrice: String,
        maxPrice: String,
    ) {
        getView()?.showLoadingMore()
        compositeDisposable.add(
            dataManager.getOpenClasses(
                page,
                keyword,
                ordering,
                history,
                status_active,
                province,
                minPrice,
                maxPrice
            )
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        getView()?.hideLoadingMore()
                        // This shares a handler with getOpenClass, so every page reports success,
                        // empty and failure the same way.
                        handleResponseOpenClassNewestSuccess(response)
                    },
                    { error ->
                        getView()?.hideLoadingMore()
                        handleResponseError(error)
                    }
                )
        )
    }

    override fun getOpenClass(
        page: String,
        keyword: String,
        ordering: String,
        history: String,
        status_active: String,
        province: String,
        minPrice: String,
        maxPrice: String,
    ) {
        getView()?.showLoading()
        compositeDisposable.add(
            dataManager.getOpenClasses(
                page,
                keyword,
                ordering,
                history,
                status_active,
                province,
                minPrice,
                maxPrice
            )
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        getView()?.hideLoading()
                        handleResponseOpenClassNewestSuccess(response)
                    },
                    { error ->
                        getView()?.hideLoading()
                        handleResponseError(error)
                    }
                )
        )
    }

    /**
     * A null throwable leaves the view untouched; the loading indicator has already been hidden by
     * the caller.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let { getView()?.showError(it) }
    }


    /**
     * Picks one of three outcomes: a non-2xx response goes to failure with the raw error body, and
     * a 2xx response whose body or data is null or has no items counts as empty. For example, a
     * 200 response with an empty data list gives 0 > 0, which is false, so
     * showResponseOpenClassEmpty is called.
     */
    private fun handleResponseOpenClassNewestSuccess(response: Response<OpenClassResponse>) {
        if (response.isSuccessful) {
            if ((response.body()?.data?.size ?: 0) > 0) {
                getView()?.showResponseOpenClassSuccess(response.body())
            } else {
                getView()?.showResponseOpenClassEmpty()
            }
        } else {
            getView()?.showResponseOpenClassFailure(response.errorBody())
        }
    }
}
