/*
 * Loads one page of podcast material for a slug and keyword, and passes the outcome to a
 * MaterialDetailContract.View. getMaterial shows loading, runs dataManager.getMateri on
 * processScheduler, delivers the result on androidScheduler and keeps the subscription in
 * compositeDisposable. Every outcome hides loading first, then picks the success, empty, failure
 * or error view call.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class MaterialDetailPresenter (val dataManager: DataManager,
                               val androidScheduler: Scheduler,
                               val processScheduler: Scheduler)
    : BasePresenter<MaterialDetailContract.View>(), MaterialDetailContract.Presenter {

    override fun getMaterial(page: Int, keyword: String, slug: String) {
        getView()?.showLoading()
        // page is sent as a string, and getMateri takes slug first, then keyword, then page.
        compositeDisposable.addAll(
            dataManager.getMateri(slug, keyword, page.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseSuccess(response) },
                    { error -> handleResponseError(error) })
        )
    }

    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()
        error?.let { getView()?.showError(it) }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseSuccess(response: Response<PodcastMaterialDetail>?) {
        getView()?.hideLoading()
        if (response?.isSuccessful!!) {
            // A null body or null data list counts as size 0, so a successful reply with 0 items
            // or no body shows the empty state, while 3 items go to showResponseSuccess.
            if ((response.body()?.data?.size ?: 0) > 0) getView()?.showResponseSuccess(response.body())
            else getView()?.showResponseEmpty()
        } else {
            getView()?.showResponseFailure(response.errorBody())
        }
    }
}
