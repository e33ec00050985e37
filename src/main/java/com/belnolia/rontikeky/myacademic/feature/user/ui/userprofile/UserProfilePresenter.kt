/*
 * Fetches a user's profile and follower count and sends follow requests through DataManager,
 * subscribing on the process scheduler and observing on the Android scheduler. Each subscription
 * goes into compositeDisposable. A success lambda passes the Retrofit Response to a private
 * handler that branches on HTTP success, while stream errors go to handleResponseError. Profile
 * and follow requests show and hide the loading indicator, but the follower-count request never
 * touches it.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.response.FollowResponse
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class UserProfilePresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<UserProfileContract.View>(), UserProfileContract.Presenter {

    /**
     * Loading is hidden in the error lambda below and in handleResponseProfileSuccess on the
     * success path.
     */
    override fun getProfileUser(idUser: String) {
        view?.showLoading()
        compositeDisposable.add(
            dataManager.getProfileUser(idUser).subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseProfileSuccess(response)
                }, { error ->
                    view?.hideLoading()
                    handleResponseError(error)
                })
        )
    }

    /**
     * Hides loading before branching, so the indicator is off whichever branch runs; body()!!
     * requires a body on a 2xx response.
     */
    @Throws(IOException::class, JSONException::class)
    private fun handleResponseProfileSuccess(response: Response<UserProfileResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showUserProfileResponseSuccess(response.body()!!)
        } else {
            view?.showUserProfileResponseFailure(response.errorBody())
        }
    }

    /**
     * Unlike the other requests, this one shows no loading indicator, so a failure only reaches
     * showError.
     */
    override fun getProfileFollowers(idUser: String) {
        compositeDisposable.add(
            dataManager.getFollow(idUser).subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseFollowCountSuccess(response)
                }, { error ->
                    handleResponseError(error)
                })
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseFollowCountSuccess(response: Response<FollowersResponse>?) {
        // Uses the same branching as the profile handler but makes no loading calls.
        if (response?.isSuccessful!!) {
            view?.showFollowersCountResponseSuccess(response.body()!!)
        } else {
            view?.showFollowersCountResponseFailure(response.errorBody())
        }
    }

    override fun doFollowUser(idUser: String) {
        view?.showLoading()
        compositeDisposable.add(
            dataManager.doFollow(idUser).subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseDoFollowSuccess(response)
                }, { error ->
                    view?.hideLoading()
                    handleResponseError(error)
                })
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseDoFollowSuccess(response: Response<FollowResponse>?) {
        view?.hideLoading()
        // A 2xx response without a body is ignored here, whereas the profile handler requires one
        // through !!.
        if (response?.isSuccessful!!) {
            response.body()?.let { view?.showFollowUserResponseSuccess(it) }
        } else {
            view?.showFollowUserResponseFailure(response.errorBody())
        }
    }

    override fun showDialogAskForUnfollow() {
        view?.showDialogAskForUnfollow()
    }

    /**
     * A null throwable is dropped silently; any other goes to showError from BaseView.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let { view?.showError(it) }
    }
}
