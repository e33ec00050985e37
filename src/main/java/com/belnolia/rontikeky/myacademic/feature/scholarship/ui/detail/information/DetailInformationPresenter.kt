/*
 * Fetches scholarship informations for a slug from the data manager on the process scheduler and
 * delivers results on the Android scheduler. A completed request is split by HTTP success into the
 * body or the error body, and any thrown error goes to the view's showError.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.information

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.scholarship.information.ScholarshipInformations
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class DetailInformationPresenter(val dataManager: DataManager, val androidSchedulers: Scheduler, val processScheduler: Scheduler) : BasePresenter<DetailInformationContract.View>(), DetailInformationContract.Presenter {
    override fun getScholarshipInformations(slug: String) {
        // The subscription is held in compositeDisposable alongside the presenter's other
        // subscriptions.
        compositeDisposable.add(
            dataManager.getInformations(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe(
                    {responseData -> handleResponseSuccess(responseData as Response<ScholarshipInformations>?)},
                    {throwable -> handleResponseError(throwable) }
                )
        )
    }

    private fun handleResponseError(error: Throwable?) {
        view?.showError(error!!)
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseSuccess(response: Response<ScholarshipInformations>?) {
        // A 2xx response passes its possibly null body; any other code passes the error body, so a
        // 404, for example, takes the failure path.
        when(response?.isSuccessful!!) {
            true -> {
                view?.showScholarshipInformationResponseSuccess(response.body())
            }
            else -> {
                view?.showScholarshipInformationResponseFailure(response.errorBody())
            }
        }
    }

}
