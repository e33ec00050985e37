/*
 * Loads ticket events for the material list and turns the outcome into calls on the attached View.
 * getMaterial shows a loading indicator, fetches on processScheduler and delivers the result on
 * androidSchedulers. On either success or error, the same indicator is hidden first, and then the
 * View gets an empty, success, HTTP failure or error call. The refresh flag picks the swipe
 * spinner or the shimmer for both showing and hiding.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.ticket.TicketEventListResponse
import com.belnolia.rontikeky.data.ticket.TicketEventParams
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException

class MaterialListPresenter(
    private val dataManager: DataManager,
    private val androidSchedulers: Scheduler,
    private val processScheduler: Scheduler
) : BasePresenter<MaterialListContract.View>(), MaterialListContract.Presenter {

    override fun getMaterial(params: TicketEventParams, refresh: Boolean) {
        handleShowLoading(refresh)
        // Both lambdas capture refresh, so they hide the indicator that was shown.
        compositeDisposable.addAll(
            dataManager
                .getTicketEvent(params)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe(
                    { response -> handleMaterialResponse(refresh, response) },
                    { e -> handleMaterialError(refresh, e) }
                )
        )
    }

    private fun handleMaterialResponse(refresh: Boolean, response: Response<TicketEventListResponse>) {
        handleHideLoading(refresh)
        if (response.isSuccessful) {
            // Empty needs a non-null body and data with no items; a null body or null data goes to
            // the success branch instead.
            if (response.body()?.data != null && response.body()?.data?.isEmpty()!!) {
                view?.showResponseMaterialEmpty()
            } else {
                view?.showResponseMaterialSuccess(response.body())
            }
        } else {
            view?.showResponseMaterialFailure(response.errorBody())
        }
    }

    private fun handleMaterialError(refresh: Boolean, e: Throwable?) {
        handleHideLoading(refresh)
        handleErrorResponse(e)
    }

    private fun handleErrorResponse(error: Throwable?) {
        // ConnectException is an IOException, so both lead to the no-internet message; a null
        // error shows nothing.
        when (error) {
            is ConnectException -> view?.showInternetConnectionIssue()
            is IOException -> view?.showInternetConnectionIssue()
            is JSONException -> view?.showJsonParsingIssue()
            else -> error?.let { view?.showError(it) }
        }
    }

    private fun handleHideLoading(refresh: Boolean) {
        if (refresh) view?.hideLoadingSwipeRefreshLayout()
        else view?.hideLoading()
    }

    private fun handleShowLoading(refresh: Boolean) {
        if (refresh) view?.showLoadingSwipeRefreshLayout()
        else view?.showLoading()
    }
}
