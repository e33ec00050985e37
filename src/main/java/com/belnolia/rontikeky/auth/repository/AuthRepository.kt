/*
 * Contract for the auth calls: registration, two login variants, Google and Facebook sign-in, and
 * password reset. Each method takes app-side parameters and returns the raw Retrofit Response
 * stream, leaving the status checks to callers.
 */
package com.belnolia.rontikeky.auth.repository

import com.belnolia.rontikeky.data.auth.LoginRequestParams
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.auth.RegisterRequestParams
import com.belnolia.rontikeky.data.auth.RegisterResponse
import com.belnolia.rontikeky.data.auth.ResetPasswordResponse

import io.reactivex.Observable

import retrofit2.Response

interface AuthRepository {

    fun doRegister(params: RegisterRequestParams): Observable<Response<RegisterResponse>>

    fun doLogin(loginRequestParams: LoginRequestParams): Observable<Response<LoginResponse>>

    /**
     * Takes the same LoginRequestParams as doLogin, and implementations choose which metadata
     * fields go out.
     */
    fun doLoginV2(loginRequest: LoginRequestParams): Observable<Response<LoginResponse>>

    fun doLoginWithGoogle(loginWithGoogleParams: LoginWithGoogleParams):
            Observable<Response<LoginWithGoogleResponse>>

    fun doLoginWithFacebook(
        loginWithFacebookParams: LoginWithFacebookParams
    ): Observable<Response<LoginWithFacebookResponse>>

    /**
     * Needs only the email, unlike the other calls, which all take a params object.
     */
    fun doResetPassword(email: String): Observable<Response<ResetPasswordResponse>>

}
