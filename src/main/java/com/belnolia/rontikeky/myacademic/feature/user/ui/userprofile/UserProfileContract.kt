/*
 * Defines the user profile screen's presenter and view. The presenter loads a profile and a
 * follower count, sends a follow request and asks for an unfollow dialog. The view gets loading
 * toggles plus a success, failure or error callback for each request.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.response.FollowResponse
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface UserProfileContract {
    interface Presenter {

        /**
         * UserProfilePresenter implements this by forwarding straight to the view's dialog, with
         * no request made.
         */
        fun showDialogAskForUnfollow()
        fun doFollowUser(idUser: String)
        fun getProfileFollowers(idUser: String)
        fun getProfileUser(idUser: String)
    }

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showUserProfileResponseSuccess(body: UserProfileResponse)
        /**
         * Failure callbacks take the raw error body and may throw IOException or JSONException
         * while reading it.
         */
        @Throws(IOException::class, JSONException::class)
        fun showUserProfileResponseFailure(errorBody: ResponseBody)
        fun showUserProfileResponseError(errMessage: String)
        fun showFollowUserResponseSuccess(body: FollowResponse)
        @Throws(IOException::class, JSONException::class)
        fun showFollowUserResponseFailure(errorBody: ResponseBody)
        fun showFollowersResponseError(errMessage: String)
        fun showFollowersCountResponseSuccess(body: FollowersResponse)
        @Throws(IOException::class, JSONException::class)
        fun showFollowersCountResponseFailure(errorBody: ResponseBody)
        fun showDialogAskForUnfollow()
    }
}
