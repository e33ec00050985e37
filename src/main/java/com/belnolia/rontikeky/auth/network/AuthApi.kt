/*
 * Retrofit interface for the auth endpoints, where each method POSTs one request body to a
 * relative path resolved against the Retrofit base URL and asks for a JSON reply. Every method
 * returns Observable<Response<T>>, so a non-2xx reply is still emitted as a Response that the
 * caller must check with isSuccessful, while network failures arrive through onError. Nothing is
 * sent until the Observable is subscribed to.
 */
package com.belnolia.rontikeky.auth.network

import com.belnolia.rontikeky.data.auth.LoginRequest
import com.belnolia.rontikeky.data.auth.LoginRequestV2
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookRequest
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleRequest
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.auth.RegisterRequest
import com.belnolia.rontikeky.data.auth.RegisterResponse
import com.belnolia.rontikeky.data.auth.ResetPasswordRequest
import com.belnolia.rontikeky.data.auth.ResetPasswordResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @Headers("Accept: application/json")
    @POST("auth/register")
    fun doRegisRequest(
        @Body registerRequest: RegisterRequest
    ): Observable<Response<RegisterResponse>>

    @Headers("Accept: application/json")
    @POST("auth/login")
    fun doLogin(
        @Body loginRequest: LoginRequest
    ): Observable<Response<LoginResponse>>

    /**
     * Returns the same LoginResponse as doLogin, but posts a LoginRequestV2 body to the v2 path.
     */
    @Headers("Accept: application/json")
    @POST("auth/v2/login")
    fun doLoginV2(
        @Body loginRequest: LoginRequestV2
    ): Observable<Response<LoginResponse>>


    @Headers("Accept: application/json")
    @POST("auth/login/google")
    fun doLoginWithGoogle(
        @Body loginWithGoogleRequest: LoginWithGoogleRequest
    ): Observable<Response<LoginWithGoogleResponse>>


    /**
     * Google and Facebook sign-in each post a token-bearing body to a separate path, and the
     * Facebook call uses the web variant.
     */
    @Headers("Accept: application/json")
    @POST("auth/login/facebook/web")
    fun doLoginWithFacebook(
        @Body loginWithFacebookRequest: LoginWithFacebookRequest
    ): Observable<Response<LoginWithFacebookResponse>>

    @Headers("Accept: application/json")
    @POST("auth/reset_password")
    fun doResetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Observable<Response<ResetPasswordResponse>>

}
