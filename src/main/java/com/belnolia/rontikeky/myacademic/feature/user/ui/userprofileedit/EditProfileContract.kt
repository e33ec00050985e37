/*
 * Declares the presenter–view contract for editing a user profile. The presenter methods load the
 * profile and profession list, change the avatar or email, and update profession, profile, phone
 * number or profile detail. The view has a matching success and failure callback for each of
 * these, taking the typed response body or the raw error body. The presenter also offers date
 * helpers for birthday strings, and the view can show and hide a loading state.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit

import androidx.appcompat.app.AlertDialog

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.myacademic.request.UpdateProfileDetailRequest
import com.belnolia.rontikeky.myacademic.request.UpdateProfileRequest
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest
import com.belnolia.rontikeky.myacademic.response.ChangeEmailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileDetailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface EditProfileContract {

    interface Presenter {

        fun doChangeAvatar(foto: String)

        fun getProfile()

        fun getProfessions()

        /**
         * Both date helpers take and return nullable strings, so callers must handle a null
         * result.
         */
        fun showFromFriendlyToNormalDate(birthDay: String?): String?

        fun showFriendlyDate(tanggalLahir: String?): String?

        fun isBirthdayEqualsOrGreaterThenCurrentDate(tanggalLahir: String?): Boolean

        fun doUpdateProfession(request: UpdateProfileProfessionRequest)

        fun doUpdateProfile(updateProfileRequest: UpdateProfileRequest)

        fun doUpdatePhone(updateTeleponRequest: UpdateTeleponRequest)

        fun doUpdateProfileDetail(updateProfileDetailRequest: UpdateProfileDetailRequest)

        /**
         * The nullable dialog here is matched by the dialog parameter of
         * showResponseChangeEmailSuccess, so the view can get a dialog back with the result.
         */
        fun doChangeEmail(email: String, dialog: AlertDialog?)

        /**
         * The view's counterpart for the parsed message is showErrorValidateFromApi, which takes a
         * non-null String.
         */
        fun validateFromApiError(errorBody: ResponseBody?)

    }

    interface View: BaseView {

        fun showLoading()

        fun hideLoading()

        @Throws(IOException::class, JSONException::class)
        fun showResponseUpdateFotoProfileFailure(errorBody: ResponseBody)

        fun showResponseUpdateFotoProfileSuccess(body: UpdateAvatarResponse?)

        fun showResponseProfileSuccess(body: ProfileResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseProfileFailure(errorBody: ResponseBody)

        fun showResponseProfessionSuccess(body: MemberProfessionList?)

        /**
         * This is a separate callback from success, so an empty profession list does not go
         * through showResponseProfessionSuccess.
         */
        fun showResponseProfessionEmpty()

        @Throws(IOException::class, JSONException::class)
        fun showResponseProfessionFailure(errorBody: ResponseBody)

        fun showResponseUpdateProfessionSuccess(body: UpdateProfileProfessionResponse?)

        fun showResponseUpdateProfessionFailure(errorBody: ResponseBody)

        fun showResponseUpdateProfileSuccess(body: UpdateProfileResponse?)

        fun showResponseUpdateProfileFailure(errorBody: ResponseBody)

        fun showResponseUpdateTeleponSuccess(body: UpdateTeleponResponse?)

        fun showResponseUpdateTeleponFailure(errorBody: ResponseBody)

        fun showResponseUpdateProfileDetailSuccess(body: UpdateProfileDetailResponse?)

        fun showResponseUpdateProfileDetailFailure(errorBody: ResponseBody)

        fun showResponseChangeEmailSuccess(body: ChangeEmailResponse?, dialog: AlertDialog?)

        fun showResponseChangeEmailFailure(errorBody: ResponseBody)

        fun showErrorValidateFromApi(error: String)
    }
}
