/*
 * Runs the two report requests through DataManager on processScheduler and delivers their results
 * on androidScheduler, adding each subscription to compositeDisposable. Each request first shows
 * loading, and each outcome hides it before the view is told the result. HTTP responses are split
 * by isSuccessful into the view's success and failure calls, while errors thrown by the stream go
 * to handleResponseError instead.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassreport

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportRequest
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportResponse
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class OpenClassReportPresenter(
        val dataManager: DataManager,
        val androidScheduler: Scheduler,
        val processScheduler: Scheduler)
    : BasePresenter<OpenClassReportContract.View>(), OpenClassReportContract.Presenter {

    override fun doReportOpenClass(slug: String?, request: OpenClassReportRequest) {
        // Returning before showLoading means a null slug never leaves a loading dialog open.
        if (slug == null) return
        view?.showLoading()
        compositeDisposable.addAll(
                slug?.let {
                    dataManager.doReportOpenClass(it, request)
                            ?.subscribeOn(processScheduler)
                            ?.observeOn(androidScheduler)
                            ?.subscribe(
                                    { response -> handleResponseDoReportSuccess(response)},
                                    { error -> handleResponseError(error) }
                            )
                }
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseDoReportSuccess(response: Response<OpenClassReportResponse>) {
        view?.hideLoading()
        // A non-2xx response hands its error body to the view instead of its body.
        if (response?.isSuccessful!!) {
            view?.showResponseDoReportSuccess(
                    response.body()
            )
        } else {
            view?.showResponseDoReportFailure(
                    response.errorBody()
            )
        }
    }

    /**
     * Looks up the report this user already sent for the event, if there is one.
     */
    override fun getOpenClassReport(slug: String, idUser: String) {
        view?.showLoading()
        compositeDisposable.addAll(
                dataManager.getReportOpenClass(slug, idUser)
                        .subscribeOn(processScheduler)
                        .observeOn(androidScheduler)
                        .subscribe(
                                { response -> handleResponseListSuccess(response) },
                                { error -> handleResponseError(error) }
                        )
        )
    }

    /**
     * Handles transport or parsing errors thrown by either stream; a null error only hides
     * loading.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        if (error != null) {
            view?.showError(error)
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseListSuccess(response: Response<OpenClassReportList>) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            // A data list with one or more entries shows the stored report, and a list with zero
            // entries shows the empty state.
            if (response?.body()?.data?.size!! > 0) {
                view?.showResponseListSuccess(
                        response.body()
                )
            } else {
                view?.showResponseListEmpty()
            }
        } else {
            view?.showResponseListFailure(
                    response.errorBody()
            )
        }
    }
}
