/*
 * Loads a filtered page of events for the directory screen and reports each outcome to its view.
 * getEvents shows a loading indicator and adds the request's subscription to compositeDisposable.
 * The request runs on processScheduler and its result arrives on androidScheduler. Both the
 * success and the error path first hide the same indicator, chosen by isLoadMore, and then report
 * data, empty, failure or error.
 */
package com.belnolia.rontikeky.myacademic.feature.directory

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.response.EventResponse
import io.reactivex.Scheduler
import retrofit2.Response

class DirectoryActivityPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<DirectoryActivityContract.View>(),
    DirectoryActivityContract.Presenter {

    /**
     * isLoadMore picks between the full loading indicator and the load-more indicator, and the
     * same flag is carried into both result paths.
     */
    override fun getEvents(keyword: String, type: String, category: String, order: String, price: String, history: String, topic: String, university: String, partner : String, internalCampus: String, page: String, isLoadMore: Boolean
    ) {
        if (isLoadMore){
            view?.showEventLoadMoreLoading()
        }else{
            view?.showEventLoading()
        }
        compositeDisposable.add(
            dataManager.getEvents( keyword, type, category, order, price, history , topic, university, partner, internalCampus, page).subscribeOn(
                processScheduler
            ).observeOn(
                androidScheduler
            ).subscribe({
                    response: Response<EventResponse> -> handleResponseSuccess(response, isLoadMore)
            }, {
                // The indicator is hidden before the error is reported, so a failed request still
                // clears the loading state.
                error: Throwable? ->
               if (isLoadMore){
                   view?.hideEventLoadMoreLoading()
               }else{
                   view?.hideEventLoading()
               }
                handleResponseError(error)
            }
            )
        )
    }

    /**
     * A null throwable reaches no view callback.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let {
            view?.showError(error)
        }
    }

    /**
     * An HTTP success with a non-empty data list goes to showResponseEventsSuccess, and with zero
     * items to showEventEmpty. A non-2xx response passes its error body to showEventsFailure.
     */
    private fun handleResponseSuccess(response: Response<EventResponse>?, isLoadMore: Boolean) {
        if (isLoadMore){
            view?.hideEventLoadMoreLoading()
        }else{
            view?.hideEventLoading()
        }
        if (response?.isSuccessful!!){
            if (response.body()?.data?.size!! > 0){
                view?.showResponseEventsSuccess(response.body()!!)
            }else {
                view?.showEventEmpty()
            }
        }else{
            view?.showEventsFailure(response.errorBody())
        }
    }
}
