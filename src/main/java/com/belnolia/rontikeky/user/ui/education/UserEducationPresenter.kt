/*
 * Loads the user profile, the education grade list and a university list, and submits a profession
 * update, reporting each outcome to the attached view. Each public method shows loading, runs the
 * repository call on processScheduler, delivers the result on androidScheduler and adds the
 * subscription to compositeDisposable. Outcomes split three ways: a successful HTTP response
 * passes its body to a success callback, an unsuccessful one passes its errorBody to a failure
 * callback, and a thrown error goes to handleResponseError. Every path calls hideLoading first,
 * and every view call is skipped while view is null.
 */
package com.belnolia.rontikeky.user.ui.education

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.basic.PtResponse
import com.belnolia.rontikeky.data.school.EducationGrade
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.user.repository.UserRepository

import io.reactivex.Scheduler

import javax.inject.Inject

import retrofit2.Response

class UserEducationPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val basicRepository: BasicRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<UserEducationContact.View>(), UserEducationContact.Presenter {

    override fun getUser() {
        view?.showLoading()
        // All four requests share one loading indicator, so if two run at once the first to finish
        // hides it while the other is still pending.
        compositeDisposable.addAll(
                userRepository.getUserProfile()
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe({ response ->
                        handleResponseProfileSuccess(response)
                    }, { err ->
                        handleResponseError(err)
                    })
        )
    }

    /**
     * If response is null, only hideLoading runs and the view gets neither the success nor the
     * failure callback.
     */
    private fun handleResponseProfileSuccess(response: Response<ProfileResponse>?) {
        view?.hideLoading()

        response?.run {
            // isSuccessful covers HTTP 200–299, so a 404, for example, reaches
            // showResponseProfileFailure with the raw error body rather than showError.
            if (isSuccessful) view?.showResponseProfileSuccess(body())
            else view?.showResponseProfileFailure(errorBody())
        }
    }

    override fun getEducationGrade() {
        view?.showLoading()
        compositeDisposable.addAll(
                basicRepository.getEducationGrade()
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe({ response ->
                        handleResponseEducationSuccess(response)
                    }, { err ->
                        handleResponseError(err)
                    })
        )
    }

    private fun handleResponseEducationSuccess(response: Response<EducationGrade>?) {
        view?.hideLoading()

        response?.run {
            if (isSuccessful) view?.showResponseEducationSuccess(body())
            else view?.showResponseEducationFailure(errorBody())
        }
    }

    /**
     * ordering is passed to the repository unchanged, and the presenter applies no sorting of its
     * own.
     */
    override fun getUniversities(ordering: String) {
        view?.showLoading()
        compositeDisposable.addAll(
                basicRepository.getUniverities(ordering)
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe({ response ->
                        handleResponseUniversitiesSuccess(response)
                    }, { err ->
                        handleResponseError(err)
                    })
        )
    }

    private fun handleResponseUniversitiesSuccess(response: Response<PtResponse>?) {
        view?.hideLoading()

        response?.run {
            if (isSuccessful) view?.showResponseUniverstiesSuccess(body())
            else view?.showResponseUniverstiesFailure(errorBody())
        }
    }

    override fun doUpdateEducation(request: UpdateProfileProfessionRequest) {
        view?.showLoading()
        compositeDisposable.addAll(
                userRepository.doEditProfileProfession(request)
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe({ response ->
                        handleResponseEducationProfessionSuccess(response)
                    }, { err ->
                        handleResponseError(err)
                    })
        )
    }

    /**
     * Follows the same null and status-code branching as the profile handler, for the result of
     * doEditProfileProfession.
     */
    private fun handleResponseEducationProfessionSuccess(response: Response<UpdateProfileProfessionResponse>?) {
        view?.hideLoading()

        response?.run {
            if (isSuccessful) view?.showResponseEducationProfessionSuccess(body())
            else view?.showResponseEducationProfessionFailure(errorBody())
        }
    }
    /**
     * hideLoading runs even for a null error, so the indicator is cleared, but showError is called
     * only when there is an actual Throwable.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()

        error?.let {
            view?.showError(it)
        }
    }

}
