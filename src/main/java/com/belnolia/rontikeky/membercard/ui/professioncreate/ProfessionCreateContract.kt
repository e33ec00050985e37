/*
 * Defines the two sides of the profession create screen. The presenter starts the loads and
 * submissions: identity types, the profession list, universities, create, update and activate. The
 * view receives each result through show or hide loading calls and success, empty or failure
 * callbacks. Failure callbacks get the raw Retrofit error body so the view can read it. Errors
 * thrown before a response arrives are reported through showError, which the view inherits from
 * BaseView.
 */
package com.belnolia.rontikeky.membercard.ui.professioncreate

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest
import com.belnolia.rontikeky.data.member.MemberCardCreateResponse
import com.belnolia.rontikeky.data.member.MemberCardIdentityClassify
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.university.UniversitiesResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface ProfessionCreateContract {
    interface View: BaseView {
        fun showResponseIdentityTypeProfessionEmpty()
        fun showResponseIdentityTypeProfessionSuccess(body: MemberCardIdentityClassify?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseIdentityTypeProfessionFailure(errorBody: ResponseBody?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseActivatingMemberCardFailure(errorBody: ResponseBody?)
        fun showResponseActivatingMemberCardSuccess(body: MemberCardActivateResponse?)
        fun hideLoading()
        /**
         * The profession list has its own indicator pair, separate from showLoading and
         * hideLoading, and only the profession list load uses it.
         */
        fun hideLoadingProfessionList()
        @Throws(IOException::class, JSONException::class)
        fun showResponseUpdateFailure(errorBody: ResponseBody?)
        fun showResponseUpdateSuccess(body: MemberCardCreateResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseCreateProfessionFailure(body: ResponseBody?)
        fun showResponseCreateProfessionSuccess(body: MemberCardCreateResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseUniversitiesFailure(errorBody: ResponseBody?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseProfessionFailure(errorBody: ResponseBody?)
        fun showProfessionListEmpty()
        fun showProfessionListSuccess(body: MemberProfessionList?)
        fun showLoadingProfessionList()
        /**
         * The presenter calls this only when the universities response is successful and its data
         * is an empty list.
         */
        fun showResponseUnivesitiesEmpty()
        fun showResponseUniversitiesSuccess(body: UniversitiesResponse?)
        fun showLoading()
    }
    interface Presenter {
        fun getIdentityTypeProfession()
        fun doActivateMemberCard(request: MemberCardActivateRequest)
        /**
         * id may be null; the presenter turns it into text before passing it to the repository.
         */
        fun doUpdateProfession(id: Int?, request: MemberCardCreateRequest)
        fun doCreateProfession(request: MemberCardCreateRequest)
        /**
         * All four query values, page included, go to the repository as strings.
         */
        fun getUniversities(keyword: String, ordering: String, category: String, page: String)
        fun getProfessions()
    }
}
