/*
 * Drives the password-reset screen. resetPassword shows loading, runs the repository call on the
 * process scheduler and handles the result on the Android scheduler, keeping the subscription in
 * the inherited compositeDisposable. Each handler hides loading first. A thrown error goes to
 * showError, while a completed call is split by HTTP status.
 */
package com.belnolia.rontikeky.auth.ui.resetpassword

import com.belnolia.rontikeky.auth.repository.AuthRepositoryImpl
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.auth.ResetPasswordResponse
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class ResetpasswordPresenter @Inject constructor(
    private val authRepository: AuthRepositoryImpl,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ResetPasswordContract.View>(),
    ResetPasswordContract.Presenter {

    override fun resetPassword(email: String) {
        view?.showLoading()
        compositeDisposable.addAll(
            authRepository.doResetPassword(email)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { handleResetPasswordResponseSuccess(it) },
                    { handleResetPasswordResponseError(it) }
                )
        )
    }

    private fun handleResetPasswordResponseError(error: Throwable?) {
        view?.hideLoading()
        view?.showError(error!!)
    }

    private fun handleResetPasswordResponseSuccess(response: Response<ResetPasswordResponse>?) {
        view?.hideLoading()
        // isSuccessful means an HTTP 2xx code. A 4xx reply still arrives here through the success
        // callback and goes to the failure view with its errorBody.
        if (response?.isSuccessful!!) view?.showResetPasswordResponseSuccess(response.body())
        else view?.showResetPasswordResponseFailure(response.errorBody())
    }
}
