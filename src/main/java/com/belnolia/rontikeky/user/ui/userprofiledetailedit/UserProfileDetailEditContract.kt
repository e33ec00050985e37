/*
 * Declares both sides of the profile edit screen. The Presenter loads the profile, updates the
 * phone number and the profile detail, and checks a birthday. The View gets a loading toggle and,
 * for each request, either a success callback with the parsed body or a failure callback with the
 * raw error body.
 */
package com.belnolia.rontikeky.user.ui.userprofiledetailedit

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileDetailRequest
import com.belnolia.rontikeky.data.user.UpdateProfileDetailResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponRequest
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface UserProfileDetailEditContract {

  interface View : BaseView {

    fun showLoading()
    fun hideLoading()

    fun showResponseProfileSuccess(body: ProfileResponse?)
    /**
     * Both profile failure callbacks declare IOException and JSONException, so Java callers must
     * handle them; the phone failure callback declares neither.
     */
    @Throws(IOException::class, JSONException::class)
    fun showResponseProfileFailure(errorBody: ResponseBody?)

    fun showResponseUpdatePhoneSuccess(body: UpdateTeleponResponse?)
    fun showResponseUpdatePhoneFailure(errorBody: ResponseBody?)

    fun showResponseProfileUpdateDetailSuccess(body: UpdateProfileDetailResponse?)
    @Throws(IOException::class, JSONException::class)
    fun showResponseProfileUpdateDetailFailure(errorBody: ResponseBody?)
  }

  interface Presenter {

    fun getProfile()
    fun doUpdateProfilePhone(request: UpdateTeleponRequest)
    fun doUpdateProfileDetail(request: UpdateProfileDetailRequest)
    fun isBirthdayEqualsOrGreaterThenCurrentDate(tanggalLahir: String): Boolean
  }

}
