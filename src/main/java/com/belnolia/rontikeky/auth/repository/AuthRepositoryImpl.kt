/*
 * Implements AuthRepository by mapping each app-side params object to the matching request body
 * and handing it to AuthApi. No method subscribes to, caches or transforms the result. Each one
 * returns AuthApi's Observable unchanged, so the caller decides the threading and when the request
 * is sent.
 */
package com.belnolia.rontikeky.auth.repository

import com.belnolia.rontikeky.auth.network.AuthApi
import com.belnolia.rontikeky.data.auth.LoginRequest
import com.belnolia.rontikeky.data.auth.LoginRequestParams
import com.belnolia.rontikeky.data.auth.LoginRequestV2
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookRequest
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleRequest
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.auth.RegisterRequest
import com.belnolia.rontikeky.data.auth.RegisterRequestParams
import com.belnolia.rontikeky.data.auth.RegisterResponse
import com.belnolia.rontikeky.data.auth.ResetPasswordRequest
import com.belnolia.rontikeky.data.auth.ResetPasswordResponse

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Response

class AuthRepositoryImpl @Inject constructor (private val authApi: AuthApi): AuthRepository{

    override fun doLogin(loginRequestParams: LoginRequestParams)
            : Observable<Response<LoginResponse>> {
        // LoginRequest is filled by position, so this argument order has to follow its
        // constructor. When loginMetaData is null, every ?. yields null, so the body carries the
        // email, the password and five nulls, and the call still goes out.
        return authApi.doLogin(
                LoginRequest(
                        loginRequestParams.email,
                        loginRequestParams.password,
                        loginRequestParams.loginMetaData?.versionCode,
                        loginRequestParams.loginMetaData?.versionName,
                        loginRequestParams.loginMetaData?.osVersion,
                        loginRequestParams.loginMetaData?.device,
                        loginRequestParams.loginMetaData?.deviceName
                )
        )
    }

    override fun doLoginV2(loginRequest: LoginRequestParams): Observable<Response<LoginResponse>> {
        // Named arguments here make the order irrelevant. The v2 body takes ipAddress, deviceInfo,
        // userAgent and status from the metadata instead of the version and device fields that
        // doLogin sends.
        return authApi.doLoginV2(
            LoginRequestV2(
                email = loginRequest.email,
                password = loginRequest.password,
                ipAddress = loginRequest.loginMetaData?.ipAddress,
                deviceInfo = loginRequest.loginMetaData?.deviceInfo,
                userAgent = loginRequest.loginMetaData?.userAgent,
                status = loginRequest.loginMetaData?.status
            )
        )
    }

    override fun doLoginWithGoogle(loginWithGoogleParams: LoginWithGoogleParams): Observable<Response<LoginWithGoogleResponse>> {
        // Sends the provider token in place of an email and password, followed by the same five
        // metadata fields as doLogin, each null when loginMetaData is null.
        return authApi.doLoginWithGoogle(
            LoginWithGoogleRequest(
                loginWithGoogleParams.token,
                loginWithGoogleParams.loginMetaData?.versionCode,
                loginWithGoogleParams.loginMetaData?.versionName,
                loginWithGoogleParams.loginMetaData?.osVersion,
                loginWithGoogleParams.loginMetaData?.device,
                loginWithGoogleParams.loginMetaData?.deviceName
            )
        )
    }

    override fun doLoginWithFacebook(loginWithFacebookParams: LoginWithFacebookParams): Observable<Response<LoginWithFacebookResponse>> {
        // Has the same shape as the Google call, but posts to the Facebook endpoint.
        return authApi.doLoginWithFacebook(
            LoginWithFacebookRequest(
                loginWithFacebookParams.token,
                loginWithFacebookParams.loginMetaData?.versionCode,
                loginWithFacebookParams.loginMetaData?.versionName,
                loginWithFacebookParams.loginMetaData?.osVersion,
                loginWithFacebookParams.loginMetaData?.device,
                loginWithFacebookParams.loginMetaData?.deviceName
            )
        )
    }

    override fun doRegister(params: RegisterRequestParams)
            : Observable<Response<RegisterResponse>>{
        // Also filled by position: name, password, phone, email, birthDate and gender, then the
        // five metadata fields, so any change to the parameter order of RegisterRequest must be
        // mirrored here.
        return authApi.doRegisRequest(
                RegisterRequest(
                        params.name,
                        params.password,
                        params.phone,
                        params.email,
                        params.birthDate,
                        params.gender,
                        params.loginMetaData?.versionCode,
                        params.loginMetaData?.versionName,
                        params.loginMetaData?.osVersion,
                        params.loginMetaData?.device,
                        params.loginMetaData?.deviceName
                )
        )
    }

    override fun doResetPassword(email: String): Observable<Response<ResetPasswordResponse>> {
        // The email is wrapped unchanged, with no check before the request is built.
        return authApi.doResetPassword(ResetPasswordRequest(email))
    }

}
