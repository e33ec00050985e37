/*
 * Defines how the following-list screen and its presenter talk: the presenter takes a user id, a
 * page number as a string and whether the call is a load-more, and the view exposes the state
 * changes and results the presenter reports.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowing

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.response.FollowersUserResponse

import okhttp3.ResponseBody

import org.json.JSONException

import java.io.IOException

interface UserProfileFollowingContract {

    interface Presenter {
        fun getFollowers(idUser: String, page: String, isLoadMore: Boolean)
    }

    interface View : BaseView {
        fun onNoInternetConnection()
        fun onStartShimmer()
        fun onStopShimmer()
        fun showUserFollowerResponseEmpty()
        fun showUserFollowerResponseSuccess(body: FollowersUserResponse)
        fun showLoadingLoadMore()
        fun hideLoadingLoadMore()
        @Throws(IOException::class, JSONException::class)
        fun showUserfollowerResponseFailure(errorBody: ResponseBody?)
    }
}
