/*
 * Drives the register screen. Each request method checks that the view is attached, shows loading,
 * and subscribes to an AuthRepository call that runs on processScheduler and reports on
 * androidScheduler. Transport errors go to the view's showError, while HTTP responses split on
 * isSuccessful into success or failure callbacks, with hideLoading called first in every handler.
 * Subscriptions are collected in the base presenter's compositeDisposable, and the two date
 * methods pass straight through to string extensions.
 */
package com.belnolia.rontikeky.auth.ui.register

import com.belnolia.rontikeky.auth.repository.AuthRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.auth.LoginWithFacebookParams
import com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
import com.belnolia.rontikeky.data.auth.LoginWithGoogleParams
import com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
import com.belnolia.rontikeky.data.auth.RegisterRequestParams
import com.belnolia.rontikeky.data.auth.RegisterResponse
import com.belnolia.rontikeky.helper.ext.showFriendlyDate
import com.belnolia.rontikeky.helper.ext.showFromFriendlyDateToNormalDate
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class RegisterPresenter @Inject constructor(
    private val authRepositoryImpl: AuthRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler,
) : BasePresenter<RegisterContract.View>(),
    RegisterContract.Presenter {
    override fun getProfile(token: String) {
    }

    override fun register(params: RegisterRequestParams) {

        // Without an attached view, no request is made and no loading is shown.
        if (!isViewAttached()) return

        view?.showLoading()

        // Adding to compositeDisposable lets the in-flight request be disposed together with the
        // presenter's other subscriptions.
        compositeDisposable.add(
            authRepositoryImpl.doRegister(params)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseSuccess(response) },
                    { error -> handleResponseError(error) }
                )
        )

    }

    private fun handleResponseError(error: Throwable?) {
        if (!isViewAttached()) return

        view?.hideLoading()
        view?.showError(error!!)
    }

    /**
     * Retrofit delivers non-2xx replies here rather than to the error handler, so isSuccessful
     * (codes 200–299) picks the branch: a 201 hands body() to responseRegisterSuccess, and a 422
     * hands errorBody() to responseRegisterFailure.
     */
    private fun handleResponseSuccess(response: Response<RegisterResponse>?) {
        // Checked again because the view may have detached while the request was in flight.
        if (!isViewAttached()) return

        view?.hideLoading()

        if (response?.isSuccessful!!) {
            view?.responseRegisterSuccess(response.body())
        } else {
            view?.responseRegisterFailure(response.errorBody())
        }
    }

    override fun loginGoogle(params: LoginWithGoogleParams) {
        if (!isViewAttached()) return

        view?.showLoading()

        // Same shape as register: guard, loading, a repository call on processScheduler, and the
        // result handled on androidScheduler.
        compositeDisposable.add(
            authRepositoryImpl.doLoginWithGoogle(params)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleLoginGoogleResponseSuccess(response) },
                    { error -> handleLoginGoogleResponseError(error) }
                )
        )
    }


    override fun loginFacebook(params: LoginWithFacebookParams) {
        if (!isViewAttached()) return

        view?.showLoading()

        compositeDisposable.add(
            authRepositoryImpl.doLoginWithFacebook(params)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleLoginFacebookResponseSuccess(response) },
                    { error -> handleLoginFacebookResponseError(error) }
                )
        )
    }

    private fun handleLoginGoogleResponseError(error: Throwable?) {
        if (!isViewAttached()) return

        view?.hideLoading()

        view?.showError(error!!)
    }

    /**
     * Success uses the Google-specific callback, but failure goes to showLoginResponseFailure,
     * which the Facebook path also uses.
     */
    private fun handleLoginGoogleResponseSuccess(response: Response<LoginWithGoogleResponse>?) {
        if (!isViewAttached()) return

        view?.hideLoading()

        if (response?.isSuccessful!!) {

            view?.showLoginGoogleResponseSuccess(response.body())

        } else {
            view?.showLoginResponseFailure(response.errorBody())
        }
    }

    private fun handleLoginFacebookResponseError(error: Throwable?) {
        if (!isViewAttached()) return

        view?.hideLoading()

        view?.showError(error!!)
    }

    private fun handleLoginFacebookResponseSuccess(response: Response<LoginWithFacebookResponse>?) {
        if (!isViewAttached()) return

        view?.hideLoading()

        if (response?.isSuccessful!!) {

            view?.showLoginFacebookResponseSuccess(response.body())

        } else {
            view?.showLoginResponseFailure(response.errorBody())
        }
    }


    /**
     * A null birthDay returns null without calling the extension; otherwise the pattern yyyy-MM-dd
     * is passed to showFriendlyDate.
     */
    override fun showFriendlyDate(birthDay: String?): String? {
        return birthDay?.showFriendlyDate("yyyy-MM-dd")

    }

    /**
     * Delegates to the showFromFriendlyDateToNormalDate extension; the result may be null.
     */
    override fun showFromFriendlyToNormalDate(birthDay: String): String? {
        return birthDay.showFromFriendlyDateToNormalDate()
    }


}
