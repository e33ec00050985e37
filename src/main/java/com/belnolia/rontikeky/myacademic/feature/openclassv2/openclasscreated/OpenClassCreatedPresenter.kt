/*
 * Fetches the open classes the user created, page by page, and reports the outcome to the attached
 * view. Both fetch methods call DataManager.getOpenClassesCreated with the same eight filter
 * strings. Each runs the request on processScheduler and switches to androidScheduler before it
 * touches the view. The two methods differ only in which loading indicator they toggle, so one
 * response handler serves both a first load and a next-page load. Each subscription is added to
 * the compositeDisposable inherited from BasePresenter.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import io.reactivex.Scheduler
import retrofit2.Response

class OpenClassCreatedPresenter(
        val dataManager: DataManager,
        val androidScheduler: Scheduler,
        val processScheduler: Scheduler
) : BasePresenter<OpenClassCreatedContract.View>(), OpenClassCreatedContract.Presenter {

    /**
     * Transport or parsing failures land here, and a null throwable is dropped without telling the
     * view.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let { view?.showError(it) }
    }

    private fun handleResponseOpenClassNewestSuccess(response: Response<OpenClassResponse>) {
        if (response.isSuccessful) {
            // Only a present data list of size zero counts as empty. A null body or null data
            // makes size null, and null == 0 is false, so the success branch receives the body as
            // it is.
            if (response.body()?.data?.size == 0)
                view?.showResponseOpenClassEmpty()
            else
                view?.showResponseOpenClassSuccess(response.body())
        } else
            view?.showResponseOpenClassFailure(response.errorBody())
    }

    override fun getOpenClass(
            page: String,
            keyword: String,
            ordering: String,
            history: String,
            status_active: String,
            province: String,
            minPrice: String,
            maxPrice: String
    ) {
        view?.showLoading()
        compositeDisposable.add(
                dataManager.getOpenClassesCreated(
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
                        .subscribe({
                            // The indicator is hidden before the response is handled, on both the
                            // success and the error path, so it is cleared whichever way the
                            // request ends.
                            view?.hideLoading()
                            handleResponseOpenClassNewestSuccess(it)
                        }, {
                            view?.hideLoading()
                            handleResponseError(it)
                        })
        )
    }

    override fun getOpenClassMore(
            page: String,
            keyword: String,
            ordering: String,
            history: String,
            status_active: String,
            province: String,
            minPrice: String,
            maxPrice: String
    ) {
        // This is the same request with the same handlers as getOpenClass, and only
        // showLoadingMore and hideLoadingMore differ, which lets the view tell a next-page load
        // from a first load.
        view?.showLoadingMore()
        compositeDisposable.add(
                dataManager.getOpenClassesCreated(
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
                        .subscribe({
                            view?.hideLoadingMore()
                            handleResponseOpenClassNewestSuccess(it)
                        }, {
                            view?.hideLoadingMore()
                            handleResponseError(it)
                        })
        )
    }

}
