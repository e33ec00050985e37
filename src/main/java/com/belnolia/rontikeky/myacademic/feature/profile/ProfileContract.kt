/*
 * Declares the contract between the profile screen and its presenter. Presenter methods start
 * requests for the profile, followers, member card, avatar change, password change and
 * activation-email resend. View methods receive the loading states and outcomes of those requests.
 * Each request has its own success and failure callbacks, and the member card and the email change
 * each have their own loading toggles.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdatePasswordResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface ProfileContract {
    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLoadingChangeEmail()
        fun hideLoadingChangeEmail()
        fun showLoadingMemberCard()
        fun hideLoadingMemberCard()
        fun showNeedLogin()
        fun hideNeedLogin()
        fun showResponseFollowersSuccess(body: FollowersResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseFollowersFailure(errorBody: ResponseBody?)
        fun showResponseProfileSuccess(body: ProfileResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseProfileFailure(errorBody: ResponseBody?)
        fun showResponseUserNeedToBeActivating(body: ProfileResponse?)
        fun showResponseUnauthorized()
        fun showResponseChangeAvatarSuccess(body: UpdateAvatarResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseChangeAvatarFailure(errorBody: ResponseBody?)
        /**
         * The dialog is passed through unchanged, so the view can close it after a successful
         * change.
         */
        fun showResponseChangePasswordSuccess(body: UpdatePasswordResponse?, dialogs: androidx.appcompat.app.AlertDialog?)
        fun showResponseChangePasswordFailure(errorBody: ResponseBody?)
        fun showResponseMemberCardSuccess(body: MemberCard?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseMemberCardFailure(errorBody: ResponseBody?)
        fun showSendEmailActivatingResposeSuccess()
        @Throws(IOException::class, JSONException::class)
        fun showSendEmailActivatingResposeFailure(errorBody: ResponseBody?, code: Int)
    }

    interface Presenter {
        fun getMemberCardUser()
        fun doSendEmailActivating(email: String, dialog: androidx.appcompat.app.AlertDialog)
        fun doChangeAvatar(base64: String)
        /**
         * The two strings go into UpdatePasswordRequest in this order.
         */
        fun doUpdatePassword(toString: String, toString1: String, dialogs: androidx.appcompat.app.AlertDialog?)
        fun getProfile()
        fun getFollowers(idUser: String)
    }
}
