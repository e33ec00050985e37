/*
 * Loads a page of open classes from the data manager using search and filter parameters, then
 * sends the outcome to the attached view. Both public methods run the same request and share the
 * result and error handling. They differ only in which loading indicator they show and hide, so a
 * first load and a load of further pages can look different. Each subscription is added to the
 * inherited composite disposable, and every view call uses a safe call, so nothing is shown while
 * no view is attached.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchclass

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import io.reactivex.Scheduler
import retrofit2.Response

class SearchClassPresenter(val dataManager: DataManager,
                           val processScheduler: Scheduler,
                           val androidScheduler: Scheduler): BasePresenter<SearchClassContract.View>(),
    SearchClassContract.Presenter {

    /**
     * Variant for loading further pages: it uses the load-more indicator instead of the full
     * loading one, and its results go to the same success handler.
     */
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
        view?.showLoadingMore()
        // subscribeOn runs the request on processScheduler, and observeOn delivers the result on
        // androidScheduler, where the view is touched. The indicator is hidden in both branches
        // before the result is handled.
        compositeDisposable.add(dataManager.getOpenClasses(page, keyword, ordering, history, status_active, province, minPrice, maxPrice)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                view?.hideLoadingMore()
                // Because the stream carries a Retrofit Response, HTTP error statuses arrive here
                // too; only transport or conversion failures reach the error branch.
                handleResponseOpenClassNewestSuccess(response)
            }, { error ->
                view?.hideLoadingMore()
                handleResponseError(error)
            }))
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
        // Same request as getOpenClassMore, but framed by the main loading indicator.
        view?.showLoading()
        compositeDisposable.add(dataManager.getOpenClasses(page, keyword, ordering, history, status_active, province, minPrice, maxPrice)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ response ->
                view?.hideLoading()
                handleResponseOpenClassNewestSuccess(response)
            }, { error ->
                view?.hideLoading()
                handleResponseError(error)
            }))
    }

    private fun handleResponseError(error: Throwable?) {
        // A null throwable is dropped without telling the view.
        error?.let { view?.showError(it) }
    }

    private fun handleResponseOpenClassNewestSuccess(response: Response<OpenClassResponse>) {
        // There are three outcomes. A 2xx response with a non-empty data list shows the body, a
        // 2xx response whose data has size 0 shows the empty state, and any other status passes
        // the raw error body to the failure view.
        if(response.isSuccessful) {
            val openClassNewest = response.body()
            if (openClassNewest?.data?.size!! > 0) {
                view?.showResponseOpenClassSuccess(response.body())
            }
            else
                view?.showResponseOpenClassEmpty()
        }
        else
            view?.showResponseOpenClassFailure(response.errorBody())
    }
}
