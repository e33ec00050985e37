package com.belnolia.rontikeky.myacademic.feature.search.searchpartner

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.partner.PartnerResponse
import io.reactivex.Scheduler
import retrofit2.Response

/**
 * Presenter class for search partner feature
 * Get data from api using DataManager
 * Show view for each response from api (loading, success, error)
 * @constructor
 * @param dataManager is interface for retrieving the data from the API
 */
class SearchPartnerPresenter(
    val dataManager: DataManager,
    val androidSchedulers: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<SearchPartnerContract.View>(), SearchPartnerContract.Presenter {

    /**
     * Get more list data of partner for load more
     * @param email is param of the user email
     * @param keyword is param for search partner with match keyword
     * @param page is param for selected page of partner
     * @param ordering is param for ordering of partner
     */
    override fun getPartnersMore(
        email: String,
        ordering: String,
        keyword: String,
        page: String
    ) {
        // Unlike getPartners, no loading indicator is shown before this load-more request. The
        // work runs on processScheduler, results arrive on androidSchedulers, and the subscription
        // is kept in compositeDisposable.
        dataManager.getPartners(email, keyword, ordering, page)
            .observeOn(androidSchedulers)
            .subscribeOn(processScheduler)
            .subscribe(
                { response -> handleResponseSuccessMore(response) },
                { error -> handleResponseError(error) }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Show View for action from view implementation for load more data
     * - showResponseSuccessMore() in success data of partner
     * - showResponseFailureMore() in failure data of partner
     *
     * @param response is data from request api
     */
    private fun handleResponseSuccessMore(response: Response<PartnerResponse>) {
        view?.hideLoading()
        val isSuccessful = response?.isSuccessful!!
        if (isSuccessful) {
            val sizeData = response.body()?.data?.size!!
            // An empty next page calls nothing on the view, so the list already shown stays as it
            // is.
            if (sizeData > 0)
                view?.showResponseSuccessMore(response.body()!!)
        } else
            view?.showResponseFailureMore(response.errorBody())
    }

    /**
     * Get list data of partner by param
     * @param email is param of the user email
     * @param keyword is param for search partner with match keyword
     * @param page is param for selected page of partner
     * @param ordering is param for ordering of partner
     */
    override fun getPartners(email: String, ordering: String, keyword: String, page: String) {
        // Loading is shown before subscribing; the success and error handlers both hide it.
        view?.showLoading()

        // DataManager takes keyword before ordering, the reverse of this method's parameter order.
        dataManager.getPartners(email, keyword, ordering, page)
            .observeOn(androidSchedulers)
            .subscribeOn(processScheduler)
            .subscribe(
                { response -> handleResponseSuccess(response) },
                { error -> handleResponseError(error) }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Show error message when get data failed
     * @param error is error of type throwable
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        // A null throwable only hides the loading indicator and shows no error.
        if (error != null) view?.showError(error)
    }

    /**
     * Show View for action from view implementation
     * - showResponseSuccess() in success data of partner
     * - showResponseFailure() in failure data of partner
     * - showResponseEmpty() when data is empty
     *
     * @param response is data from request api
     */
    private fun handleResponseSuccess(response: Response<PartnerResponse>) {
        view?.hideLoading()
        val isSuccessful = response?.isSuccessful!!
        if (isSuccessful) {
            val sizeData = response.body()?.data?.size!!
            // Zero items goes to showResponseEmpty instead of an empty list being shown.
            if (sizeData > 0)
                view?.showResponseSuccess(response.body()!!)
            else
                view?.showResponseEmpty()
        } else
            view?.showResponseFailure(response.errorBody())
    }
}
