/*
 * Fetches one page of podcast material through the data manager on a background scheduler and
 * delivers the outcome to the view on the main scheduler. Each call shows either the full-screen
 * or the load-more indicator. It then hides that same indicator before sorting the result into
 * success, empty, failure or error.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class PodcastMateriPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<PodcastMateriContract.View>(), PodcastMateriContract.Presenter {

    override fun getPodcastMateri(
        page: Int,
        hasPodcast: String,
        hasMateri: String,
        isLoadingMore: Boolean
    ) {

        if (isLoadingMore) getView()?.showLoadingMore() else getView()?.showLoading()

        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's other work.
        getCompositeDisposable().addAll(
            dataManager
                .getPodcastMateriEvent(hasPodcast, hasMateri, page.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    {
                        handleResponsePodcastMaterialSuccess(it, isLoadingMore)
                    }, {
                        if (isLoadingMore) {
                            getView()?.hideLoadingMore()
                        } else {
                            getView()?.hideLoading()
                        }
                        handleResponseError(it)
                    }
                )

        )

    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponsePodcastMaterialSuccess(
        response: Response<Podcast>?,
        isLoadingMore: Boolean
    ) {
        if (isLoadingMore) getView()?.hideLoadingMore() else getView()?.hideLoading()

        // A 2xx response with at least one item goes to showResponseSuccess; a 2xx with a null
        // body or empty data goes to showResponseEmpty; any other status passes the error body to
        // showResponseFailure.
        if (response?.isSuccessful!!) {
            if ((response.body()?.data?.size ?: 0) > 0){
                getView()?.showResponseSuccess(response.body())
            } else {
                getView()?.showResponseEmpty()
            }
        } else {
            getView()?.showResponseFailure(response.errorBody())
        }
    }

    /**
     * Network and stream errors arrive here; a null throwable shows nothing.
     */
    private fun handleResponseError(error: Throwable?) {
        if (error != null) {
            getView()?.showError(error)
        }
    }
}
