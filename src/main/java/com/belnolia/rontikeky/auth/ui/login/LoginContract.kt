/*
 * Declares the view and presenter roles of the login screen. The presenter starts a password,
 * Google or Facebook login and answers through View. View toggles loading around the request,
 * receives a per-provider success callback whose body may be null, and has one failure callback
 * that all three logins share for unsuccessful HTTP responses.
 */
package com.belnolia.rontikeky.auth.ui.login

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.auth.LoginRequestParams
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface LoginContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun hideSoftKeyboard()
        fun showLoginResponseSuccess(body: LoginResponse?)
        /**
         * Implementations may throw IOException or JSONException while they handle the raw error
         * body.
         */
        @Throws(IOException::class, JSONException::class)
        fun showLoginResponseFailure(errorBody: ResponseBody?)
        fun showLoginGoogleResponseSuccess(body: LoginWithGoogleResponse?)
        fun showLoginFacebookResponseSuccess(body: LoginWithFacebookResponse?)
    }

    interface Presenter {
        fun login(params: LoginRequestParams)
        fun loginGoogle(params: LoginWithGoogleParams)
        fun loginFacebook(params: LoginWithFacebookParams)
        fun getProfile(token: String)
    }
}
