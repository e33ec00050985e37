/*
 * Sets the contract between the search-mutual-friend screen and its presenter. The Presenter
 * starts requests for additional fields, mutual friends, NIM search and user search by email, and
 * also checks additional fields and friend data locally. The View has matching loading, success,
 * empty and failure calls for those requests, and can show or hide the identity number field.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.basic.SearchNIM
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldResponse
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldValidationData
import com.belnolia.rontikeky.data.basic.additionalfield.DataAditionalField
import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.data.user.DataUser

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface SearchMutualFriendContract {
    interface View: BaseView{
        fun showLoadingAdditionalField()
        fun hideLoadingAdditionalField()

        fun showLoading()
        fun hideLoading()

        fun showResponseAdditionaFieldSuccess(body: AdditionalFieldResponse?)
        fun showResponseAdditionaFieldFailure(errorBody: ResponseBody?)
        fun showResponseAdditionalFieldEmpty()

        fun showResponseMutualFriendSuccess(body: List<MutualFriend>?)
        /**
         * Implementations may throw these while reading or parsing the error body, so callers of
         * this and of the email-search failure call must handle them.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseMutualFriendFailure(errorBody: ResponseBody?)
        fun showResponseMutualFriendEmpty()

        fun showResponseSearchNIM(body: SearchNIM?)
        fun showResponseSearchNIMFailure(errorBody: ResponseBody?)

        fun showLoadingSearchUser()
        fun hideLoadingSearchUser()
        fun showresponseSearchUserByEmailSuccess(data: List<DataUser>)
        fun showResponseSearchUserByEmailEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseSearchUserByEmailFailure(errorBody: ResponseBody?)

        fun setVisibleOfIdentityNumberField()
        fun setGoneOfIdentityNumberField()
    }

    interface Presenter{
        fun getAdditionalFields(eventId: String)
        fun getMutualFriend(email: String)
        fun doSearchNIM(keyword: String, nim: String)
        fun doSearchUserByEmail(email: String)

        /**
         * The View's pair of identity-number methods is what lets this show or hide the field
         * based on the event type.
         */
        fun handleVisibilityOfIdentityNumberField(eventType: String)
        /**
         * Returns an AdditionalFieldValidationData rather than a plain Boolean, unlike
         * isDataValid.
         */
        fun isAdditionalFieldValid(fields: List<DataAditionalField>): AdditionalFieldValidationData
        fun isDataValid(mutualFriend: MutualFriend): Boolean
    }
}
