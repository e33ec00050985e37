/*
 * Loads the user profile and the member card, and submits a member card activation, on behalf of
 * the attached view. Each of the three actions follows the same path. It shows a loading state on
 * the view. It subscribes on processScheduler and delivers on androidScheduler. Then it hides that
 * loading state and passes either the response body or the error body to the view. Subscriptions
 * are added to the compositeDisposable inherited from BasePresenter. Every view call goes through
 * the nullable view, so results arriving after detachment do nothing.
 */
package com.belnolia.rontikeky.membercard.ui.activationrequirement

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository
import com.belnolia.rontikeky.user.repository.UserRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class ActivationRequirementMemberCardPresenter @Inject constructor(
    private val memberCardRepository: MemberCardRepository,
    private val userRepository: UserRepository,
    @AndroidSchedulerRevampScope
    val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope
    val processScheduler: Scheduler
) :
    BasePresenter<ActivationRequirementMemberCardContract.View>(),
    ActivationRequirementMemberCardContract.Presenter {

    /**
     * Starts the profile request; the loading indicator shown here is hidden either in
     * handleResponseProfileSuccess or by handleResponseError with TYPE.PROFILE.
     */
    override fun getProfileUser() {
        view?.showLoadingProfile()
        compositeDisposable.addAll(
            userRepository
                .getUserProfile()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseProfileSuccess(response)
                    },
                    { throwable ->
                        handleResponseError(throwable, type = TYPE.PROFILE)
                    }
                )
        )
    }

    /**
     * Despite the name, this fetches the member card, and its result is reported through the
     * view's profession callbacks; errors use TYPE.PROFESSION.
     */
    override fun getProfessionUser() {
        view?.showLoadingProfession()
        compositeDisposable.addAll(
            memberCardRepository
                .getMemberCard()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseProfessionSuccess(response)
                    },
                    { throwable ->
                        handleResponseError(throwable, type = TYPE.PROFESSION)
                    }
                )
        )
    }

    /**
     * Any HTTP status reaches here, not only 2xx: isSuccessful splits a body from an errorBody. A
     * null response only hides the loader.
     */
    private fun handleResponseProfessionSuccess(response: Response<MemberCard>?) {
        view?.hideLoadingProfession()
        response?.let { res ->
            if (res.isSuccessful) {
                view?.showresponseProfessionSuccess(res.body())
            } else {
                view?.showResponseProfessionFailure(res.errorBody())
            }
        }
    }

    private fun handleResponseProfileSuccess(response: Response<ProfileResponse>?) {
        view?.hideLoadingProfile()
        response?.let { res ->
            if (res.isSuccessful) {
                view?.showResponseProfileSuccess(res.body())
            } else {
                view?.showResponseProfileFailure(res.errorBody())
            }
        }
    }

    /**
     * Sends the activation request; the loader is hidden on both the response and error paths via
     * TYPE.ACTIVATION.
     */
    override fun doActivatingMemberCard(request: MemberCardActivateRequest) {
        view?.showLoadingActivatingMemberCard()
        compositeDisposable.addAll(
            memberCardRepository
                .doActivateMemberCard(request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { t ->
                        handleResponseActivationMemberCardSuccess(t)
                    },
                    { throwable ->
                        handleResponseError(throwable, type = TYPE.ACTIVATION)
                    }
                )
        )
    }

    /**
     * Same pattern as the other handlers: a 2xx response passes body() to the success callback,
     * any other status passes errorBody(), and null shows nothing beyond hiding the loader.
     */
    private fun handleResponseActivationMemberCardSuccess(response: Response<MemberCardActivateResponse>?) {
        view?.hideLoadingActivatingMemberCard()
        response?.let {
            if (it.isSuccessful) {
                view?.showResponseActivationMemberCardSuccess(it.body())
            } else {
                view?.showResponseActivationMemberCardFailure(it.errorBody())
            }
        }
    }

    /**
     * Network or stream failures land here. The type picks which loading indicator to hide before
     * the error is shown, so a failing request never leaves its spinner running.
     */
    private fun handleResponseError(error: Throwable?, type: TYPE) {
        when (type) {
            TYPE.PROFILE -> {
                view?.hideLoadingProfile()
            }
            TYPE.ACTIVATION -> {
                view?.hideLoadingActivatingMemberCard()
            }
            else -> {
                view?.hideLoadingProfession()
            }
        }
        // A null throwable only hides the loader and shows no error.
        error?.let {
            view?.showError(it)
        }
    }
}
