/*
 * Loads the member card from the repository on the process scheduler and reports the outcome to
 * the attached view on the Android scheduler. Both handlers hide loading first. A thrown error
 * goes to showError, while a completed HTTP response is split by status into a success or failure
 * callback.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class PromotionHowToUsePresenter @Inject constructor(
    private val memberCardRepository: MemberCardRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val proceScheduler: Scheduler
) : BasePresenter<PromotionHowToUseContract.View>(), PromotionHowToUseContract.Presenter {
    override fun getMemberCard() {
        // The subscription is held in compositeDisposable from BasePresenter. The view may be
        // detached by the time a result arrives, so every view call is a safe call.
        compositeDisposable.addAll(
            memberCardRepository.getMemberCard()
                .subscribeOn(proceScheduler)
                .observeOn(androidScheduler)
                .subscribe({ handleResponseMemberCardSuccess(it) }, { handleResponseError(it) })
        )
    }

    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        error?.let {
            view?.showError(it)
        }
    }

    private fun handleResponseMemberCardSuccess(response: Response<MemberCard>?) {
        view?.hideLoading()
        response?.let {
            // A non-2xx status is not an Rx error. It arrives here, and its raw error body goes to
            // showResponseMemberCardFailure.
            if (it.isSuccessful) {
                view?.showResponseMemberCardSuccess(it.body())
            } else {
                view?.showResponseMemberCardFailure(it.errorBody())
            }
        }
    }
}
