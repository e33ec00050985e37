/*
 * Defines the follower-list screen's two sides: the presenter takes a user id, a page number as
 * text and a load-more flag, and the view gets callbacks for loading, offline, empty, success and
 * failure states.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowers

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse
import okhttp3.ResponseBody

interface UserProfileFollowerContract {
    interface Presenter{
        fun getFollowers(idUser : String, page : String, isLoadMore : Boolean)
    }
    interface View : BaseView{
        fun onNoInternetConnection()
        fun onStartShimmer()
        fun onStopShimmer()
        fun showUserFollowerResponseEmpty()
        fun showUserFollowerResponseSuccess(body: FollowersUserResponse)
        fun hideLoadingMore()
        fun showLoadingMore()
        /**
         * Receives a non-2xx reply's raw error body, which may be null, and its HTTP status code.
         */
        fun showUserFollowerResponseFailure(errorBody: ResponseBody?, code: Int)
    }
}
