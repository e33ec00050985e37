/*
 * Fetches a promotion's detail by slug and sends the outcome to the attached view. The repository
 * call runs on the process scheduler, and results come back on the Android scheduler. The
 * subscription is added to the shared compositeDisposable. Both the success and error paths hide
 * loading first, then report a body, an error body or a throwable.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.promotion.data.repository.PromotionRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class PromotionDetailPresenter @Inject constructor(
        private val repository: PromotionRepository,
        @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope val processScheduler: Scheduler)
    : BasePresenter<PromotionDetailContract.View>(), PromotionDetailContract.Presenter {

    override fun getPromotionDetail(slug: String) {
        val disposable = repository.getPromotionsDetail(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseDetailSuccess(it)
                }, {
                    handleResponseError(it)
                })

        // Registered so it can be cleared along with the presenter's other subscriptions.
        compositeDisposable.addAll(disposable)
    }

    private fun handleResponseDetailSuccess(response: Response<DataPromotion>?) {
        view?.hideLoading()
        // In Retrofit a non-2xx reply still arrives on the success path, so isSuccessful chooses
        // between body and errorBody; a null response only hides loading.
        if (response != null) {
            if (response.isSuccessful) {
                view?.showResponseDetailSuccess(response.body())
            } else {
                view?.showResponseDetailFailure(response.errorBody())
            }
        }
    }

    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        if (error != null) {
            view?.showError(error)
        }
    }
}
