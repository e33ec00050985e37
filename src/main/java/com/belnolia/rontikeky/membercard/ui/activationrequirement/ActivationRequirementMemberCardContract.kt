/*
 * Pairs the screen with its presenter: the View side gets separate loading, success and failure
 * callbacks for the profile, profession and activation requests, and the Presenter side offers one
 * trigger for each request. Failure callbacks receive the raw error body and are declared to throw
 * IOException and JSONException, which covers decoding that body.
 */
package com.belnolia.rontikeky.membercard.ui.activationrequirement

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.user.ProfileResponse
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface ActivationRequirementMemberCardContract {

    interface View : BaseView {
        fun showLoadingProfile()
        fun hideLoadingProfile()
        fun showLoadingProfession()
        fun hideLoadingProfession()
        fun showResponseProfileSuccess(body: ProfileResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseProfileFailure(errorBody: ResponseBody?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseProfessionFailure(errorBody: ResponseBody?)
        /**
         * Profession success carries a MemberCard, not a profile response.
         */
        fun showresponseProfessionSuccess(body: MemberCard?)
        fun showLoadingActivatingMemberCard()
        fun hideLoadingActivatingMemberCard()
        fun showResponseActivationMemberCardSuccess(body: MemberCardActivateResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseActivationMemberCardFailure(errorBody: ResponseBody?)
    }

    /**
     * Each call is expected to report back through the matching show and hide loading pair and one
     * success or failure callback.
     */
    interface Presenter {
        fun getProfileUser()
        fun getProfessionUser()
        fun doActivatingMemberCard(request: MemberCardActivateRequest)
    }

}
