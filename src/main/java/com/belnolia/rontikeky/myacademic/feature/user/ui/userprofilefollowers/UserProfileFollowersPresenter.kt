/*
 * Fetches one page of a user's followers from DataManager on processScheduler and delivers the
 * result on androidScheduler to the attached view. Before the request it shows either the
 * load-more spinner or the shimmer, and on success or error it hides that same indicator. It then
 * passes the response to the success, empty or failure callback, and passes a thrown error to
 * showError.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowers

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse
import io.reactivex.Scheduler
import retrofit2.Response

class UserProfileFollowersPresenter(val dataManager : DataManager, val androidScheduler: Scheduler, val processScheduler: Scheduler) : BasePresenter<UserProfileFollowerContract.View>(), UserProfileFollowerContract.Presenter {
    override fun getFollowers(idUser: String, page: String, isLoadMore: Boolean) {
       if(isLoadMore){
           getView()?.showLoadingMore()
       }else{
           getView()?.onStartShimmer()
       }
        // isLoadMore is captured so that both handlers hide the same indicator that was shown.
        compositeDisposable.add(
                dataManager.getFollower(idUser, page)
                        .subscribeOn(processScheduler)
                        .observeOn(androidScheduler)
                        .subscribe({handleResponseFollowersResponse(it, isLoadMore)}, { if (isLoadMore) {
                            getView()?.hideLoadingMore()
                        } else {
                            getView()?.onStopShimmer()
                        }; handleResponseError(it)})
        )
    }

    private fun handleResponseError(error: Throwable?) {
        error?.let { getView()?.showError(it) }
    }

    private fun handleResponseFollowersResponse(response : Response<FollowersUserResponse>?, isLoadMore : Boolean){
        if (isLoadMore) {
            getView()?.hideLoadingMore()
        } else {
            getView()?.onStopShimmer()
        }
        // A 2xx reply with a non-empty data list goes to success, an empty list goes to empty, and
        // any non-2xx reply goes to failure with its error body and status code.
        if(response?.isSuccessful!!){
            if(response.body()?.data?.size!! > 0){
                getView()?.showUserFollowerResponseSuccess(response.body()!!)
            }else{
                getView()?.showUserFollowerResponseEmpty()
            }
        }else{
            getView()?.showUserFollowerResponseFailure(response.errorBody(), response.code())
        }
    }
}
