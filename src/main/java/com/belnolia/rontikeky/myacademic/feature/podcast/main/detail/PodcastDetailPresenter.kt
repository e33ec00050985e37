/*
 * Loads podcasts created by a user from DataManager on processScheduler and delivers the results
 * to the attached view on androidScheduler. getPodcast handles the first page with a loading
 * indicator and an empty-list check, while getPodcastMore fetches further pages without either.
 * Both subscriptions are added to compositeDisposable and share handleResponseError.
 */
package com.belnolia.rontikeky.myacademic.feature.podcast.main.detail

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList

import io.reactivex.Scheduler

import retrofit2.Response

class PodcastDetailPresenter(
    val dataManager: DataManager,
    val processScheduler: Scheduler,
    val androidScheduler: Scheduler
) : BasePresenter<PodcastDetailContract.View>(), PodcastDetailContract.Presenter{
    override fun getPodcast(keyword: String, userId: String, type: String, page: String) {
        this.getView()?.showLoading()

        compositeDisposable.addAll(
            dataManager.getPodcastThatCreateByUser(type, userId, keyword, page)
            ?.subscribeOn(processScheduler)
            ?.observeOn(androidScheduler)
            ?.subscribe(
                { respose -> handleResponsePodcasSuccess(respose) },
                { error -> handleResponseError(error) }
            )
         )
    }

    private fun handleResponsePodcasSuccess(respose: Response<PodcastUserList>) {
        this.getView()?.hideLoading()

        if (respose.isSuccessful) {
            // If the body or its data list is null, hideLoading is the only call that reaches the
            // view. Example: a data list of size 0 gives showResponsePodcastEmpty, and one of size
            // 3 gives showResponsePodcastSuccess.
            respose.body()?.data?.let {
                when {
                    it.size > 0 -> this.getView()?.showResponsePodcastSuccess(respose.body())
                    else -> this.getView()?.showResponsePodcastEmpty()
                }
            }
        } else {
            this.getView()?.showResponsePodcastFailure(respose.errorBody())
        }
    }

    override fun getPodcastMore(
        keyword: String,
        userId: String,
        type: String,
        page: String
    ) {
        compositeDisposable.addAll(
            dataManager.getPodcastThatCreateByUser(type, userId, keyword, page)
                ?.subscribeOn(processScheduler)
                ?.observeOn(androidScheduler)
                ?.subscribe(
                    { respose -> handleResponsePodcastSuccessMore(respose) },
                    { error -> handleResponseError(error) }
                )
        )
    }

    private fun handleResponsePodcastSuccessMore(response: Response<PodcastUserList>?) {
        if (response != null) {
            if (response.isSuccessful) {
                // The body is forwarded even when null or empty, so the view must handle both.
                this.getView()?.showResponsePodcastSuccessMore(response.body())
            }else{
                this.getView()?.showResponsePodcastFailureMore(response.errorBody())
            }
        }
    }

    private fun handleResponseError(error: Throwable?) {
        // This runs for failures of both requests, so hideLoading also fires after getPodcastMore
        // errors.
        this.getView()?.hideLoading()
        if (error != null) {
            this.getView()?.showError(error)
        }
    }
}
