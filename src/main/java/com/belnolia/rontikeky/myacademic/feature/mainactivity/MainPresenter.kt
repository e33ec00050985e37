/*
 * Runs the main screen's two requests through DataManager on RxJava: the work subscribes on
 * processScheduler and results are observed on androidScheduler. A handler then splits each
 * Retrofit Response into the view's success or failure callback, while thrown errors go to
 * BaseView.showError instead. Each subscription is added to the composite disposable from
 * BasePresenter. Every call reaches the view through getView(), so results are dropped whenever it
 * returns null.
 */
package com.belnolia.rontikeky.myacademic.feature.mainactivity

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.user.LiveLocationV2Request
import com.belnolia.rontikeky.data.user.LiveLocationV2Response
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import io.reactivex.Scheduler
import retrofit2.Response

class MainPresenter internal constructor(private var dataManager: DataManager, private var androidScheduler: Scheduler, private var processScheduler: Scheduler) :
    BasePresenter<MainContact.View>(), MainContact.Presenter {

    override fun doUpdateLiveLocation(request: LiveLocationV2Request) {
        // Putting observeOn before subscribeOn does not change where the request runs; subscribeOn
        // still places it on processScheduler.
        val getEventNewest = dataManager.doUpdateLiveLocationUserV2(request)
            .observeOn(androidScheduler)
            .subscribeOn(processScheduler)
            .subscribe({
                    response -> handleResponseLiveLocation(response)
            },{
                    error -> handleResponseError(error)
            })
        getCompositeDisposable().addAll(
            getEventNewest
        )
    }

    private fun handleResponseLiveLocation(response: Response<LiveLocationV2Response>) {
        // isSuccessful covers 2xx codes only; even then the body may be null, which the view must
        // accept.
        if(response.isSuccessful){
            getView()?.showLiveLocationSuccess(response.body())
        }else{
            getView()?.showLiveLocationFailure(response.errorBody())
        }
    }

    override fun getNotificationUnfinishBookingCount() {
        val getEventNewest = dataManager.getNotificationUnfinishBookingCount()
            .observeOn(androidScheduler)
            .subscribeOn(processScheduler)
            .subscribe({
                response -> handleResponseUnfinishBookingCount(response)
            },{
                error -> handleResponseError(error)
            })
        getCompositeDisposable().addAll(
            getEventNewest
        )
    }

    private fun handleResponseUnfinishBookingCount(response: Response<GetNotificationCountResponse>?) {
        // A null response is ignored, so neither callback fires.
        if(response != null){
            if(response.isSuccessful){
                getView()?.showUnfinishBookingNotificationSuccess(response.body())
            }else{
                getView()?.showUnfinishBookingNotificationFailure(response.errorBody())
            }
        }

    }

    private fun handleResponseError(error: Throwable?) {
        if(error != null) {
            getView()?.showError(error)
        }
    }
}
