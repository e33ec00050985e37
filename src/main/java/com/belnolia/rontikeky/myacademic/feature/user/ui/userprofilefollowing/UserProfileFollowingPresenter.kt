/*
 * Fetches one page of a user's followed accounts and routes the outcome to the attached view.
 * getFollowers first shows a loading indicator chosen by isLoadMore, runs the request on the
 * process scheduler and delivers results on the android scheduler. Both the success and the error
 * path hide that same indicator before reporting. Subscriptions go into the inherited
 * compositeDisposable.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowing

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse

import io.reactivex.Scheduler

import org.json.JSONException

import retrofit2.Response

import java.io.IOException

class UserProfileFollowingPresenter(
        val dataManager : DataManager,
        val androidScheduler: Scheduler,
        val processScheduler : Scheduler
) : BasePresenter<UserProfileFollowingContract.View>(), UserProfileFollowingContract.Presenter {

    override fun getFollowers(idUser: String, page: String, isLoadMore: Boolean) {
        if (isLoadMore) {
            view?.showLoadingLoadMore()
        } else {
            view?.onStartShimmer()
        }

        // The subscription is collected with the others so it can be disposed; the view may be
        // detached by the time results arrive, which is why every view call is null-safe.
        compositeDisposable.add(dataManager.getFollowing(idUser, page)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                        { handleResponseFollowerSuccess(it, isLoadMore) },
                        {
                            if (isLoadMore) {
                                view?.hideLoadingLoadMore()
                            } else {
                                view?.onStopShimmer()
                            }
                            handleResponseError(it)
                        }
                ))
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseFollowerSuccess(
            response: Response<FollowersUserResponse>,
            isLoadMore: Boolean
    ) {
        if (isLoadMore) {
            view?.hideLoadingLoadMore()
        } else {
            view?.onStopShimmer()
        }

        // A non-2xx status goes to the failure handler with the raw error body; a 2xx body with
        // entries is shown, and one with none triggers the empty state.
        if (response.isSuccessful) {
            if (response.body()?.data?.size!! > 0) {
                view?.showUserFollowerResponseSuccess(response.body()!!)
            } else {
                view?.showUserFollowerResponseEmpty()
            }
        } else {
            view?.showUserfollowerResponseFailure(response.errorBody())
        }
    }


    /**
     * Thrown errors such as network failures arrive here; a null error is ignored.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let {
            view?.showError(it)
        }
    }

}
