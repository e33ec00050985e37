/*
 * Declares the register screen's MVP contract. The presenter runs registration, Google login,
 * Facebook login and date conversions. It reports back through View callbacks that toggle loading
 * and deliver either a parsed body on success or the raw error body on failure.
 */
package com.belnolia.rontikeky.auth.ui.register

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.auth.RegisterRequestParams
import com.belnolia.rontikeky.data.auth.RegisterResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface RegisterContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun hideSoftKeyboard()
        fun responseRegisterSuccess(body: RegisterResponse?)
        fun responseRegisterFailure(errorBody: ResponseBody?)
        fun showLoginResponseSuccess(body: LoginResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showLoginResponseFailure(errorBody: ResponseBody?)
        fun showLoginGoogleResponseSuccess(body: LoginWithGoogleResponse?)
        fun showLoginFacebookResponseSuccess(body: LoginWithFacebookResponse?)
    }

    interface Presenter {
        fun register(params: RegisterRequestParams)
        fun loginGoogle(params: LoginWithGoogleParams)
        fun loginFacebook(params: LoginWithFacebookParams)
        fun getProfile(token: String)
        /**
         * Takes and returns nullable strings, unlike its inverse below, which needs a non-null
         * input.
         */
        fun showFriendlyDate(birthDay: String?): String?
        fun showFromFriendlyToNormalDate(birthDay: String): String?
    }
}
