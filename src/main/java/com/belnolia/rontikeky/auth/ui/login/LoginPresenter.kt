/*
 * Runs login requests through AuthRepositoryImpl and reports the results to an attached
 * LoginContract.View. Each public login method returns early when no view is attached, shows
 * loading, and then subscribes with work on processScheduler and callbacks on androidScheduler. It
 * adds each subscription to compositeDisposable. Results arrive as Retrofit Response objects, so
 * an HTTP error goes through the success path, and only thrown errors reach the error handlers.
 */
package com.belnolia.rontikeky.auth.ui.login

import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.auth.LoginRequestParams
import com.belnolia.rontikeky.data.auth.LoginResponse
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import io.reactivex.Scheduler
import java.io.IOException
import javax.inject.Inject
import org.json.JSONException
import retrofit2.Response

class LoginPresenter @Inject constructor(
    private val repositoryImpl: AuthRepositoryImpl,
    @AndroidSchedulerRevampScope
    val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope
    val processScheduler: Scheduler
) : BasePresenter<LoginContract.View>(), LoginContract.Presenter {
    override fun login(params: LoginRequestParams) {
        if (!isViewAttached()) return

        view?.showLoading()
        // Only the password login hides the keyboard. The Google and Facebook paths skip this
        // step.
        view?.hideSoftKeyboard()
        // Observing on androidScheduler keeps every View call in the handlers below on that
        // scheduler's thread.
        compositeDisposable.add(repositoryImpl.doLoginV2(params)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                { handleLoginResponseSuccess(it) },
                { handleLoginResponseError(it) }
            )
        )
    }

    override fun loginGoogle(params: LoginWithGoogleParams) {
        if (!isViewAttached()) return

        view?.showLoading()
        compositeDisposable.add(repositoryImpl.doLoginWithGoogle(params)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                { handleLoginGoogleResponseSuccess(it) },
                { handleLoginGoogleResponseError(it) }
            )
        )
    }

    override fun loginFacebook(params: LoginWithFacebookParams) {
        if (!isViewAttached()) return

        view?.showLoading()
        compositeDisposable.add(repositoryImpl.doLoginWithFacebook(params)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe(
                { handleLoginFacebookResponseSuccess(it) },
                { handleLoginFacebookResponseError(it) }
            )
        )
    }

    private fun handleLoginGoogleResponseError(error: Throwable) {
        // Checked again because the view can detach between the start of the request and the
        // arrival of its result.
        if (!isViewAttached()) return
        view?.hideLoading()
        view?.showError(error)
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleLoginGoogleResponseSuccess(response: Response<LoginWithGoogleResponse>) {
        if (!isViewAttached()) return
        view?.hideLoading()
        // For example, a 200 passes body() to the Google success callback, while a 401 fails
        // isSuccessful and sends errorBody() to the shared failure callback.
        if (response.isSuccessful) {
            view?.showLoginGoogleResponseSuccess(response.body())
        } else {
            view?.showLoginResponseFailure(response.errorBody())
        }
    }

    private fun handleLoginFacebookResponseError(error: Throwable) {
        if (!isViewAttached()) return
        view?.hideLoading()
        view?.showError(error)
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleLoginFacebookResponseSuccess(response: Response<LoginWithFacebookResponse>) {
        if (!isViewAttached()) return
        view?.hideLoading()
        if (response.isSuccessful) {
            view?.showLoginFacebookResponseSuccess(response.body())
        } else {
            view?.showLoginResponseFailure(response.errorBody())
        }
    }

    private fun handleLoginResponseError(error: Throwable) {
        // Loading is hidden before the error is reported, so the loading state ends after a failed
        // request too.
        if (!isViewAttached()) return
        view?.hideLoading()
        view?.showError(error)
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleLoginResponseSuccess(response: Response<LoginResponse>) {
        if (!isViewAttached()) return
        view?.hideLoading()
        // A successful response may still carry a null body, which is passed to the view as it is.
        if(response.isSuccessful) {
            view?.showLoginResponseSuccess(response.body())
        } else {
            view?.showLoginResponseFailure(response.errorBody())
        }
    }

    override fun getProfile(token: String) {

    }
}
