/*
 * Loads one page of podcast material for a slug and keyword and routes the outcome to the attached
 * view. getPodcast shows loading, runs the DataManager request on processScheduler, delivers it on
 * androidScheduler and keeps the subscription in compositeDisposable. Each outcome hides loading
 * first, then picks one callback: non-empty data, empty data, HTTP failure with its error body, or
 * a thrown error.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import io.reactivex.Scheduler
import retrofit2.Response

class PodcastDetailPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
): BasePresenter<PodcastDetailContract.View>(), PodcastDetailContract.Presenter {
    override fun getPodcast(page: Int, keyword: String, slug: String) {
        getView()?.showLoading()

        compositeDisposable.addAll(
            dataManager.getPodcast(slug, keyword, page.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseSuccess(it)
                },{
                    handleResponseError(it)
                })
        )
    }

    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()

        error?.let { getView()?.showError(it) }
    }

    private fun handleResponseSuccess(response: Response<PodcastMaterialDetail>) {
        getView()?.hideLoading()
        if (response.isSuccessful) {
            // A null body or null data counts as size 0, so both reach showResponseEmpty; three
            // items reach showResponseSuccess.
            if ((response.body()?.data?.size ?: 0) > 0) {
                getView()?.showResponseSuccess(response.body())
            } else {
                getView()?.showResponseEmpty()
            }
        } else {
            getView()?.showResponseFailure(response.errorBody())
        }
    }
}
