/*
 * Starts loading the member card through PromotionUseCase as soon as it is constructed. It reports
 * progress through three LiveData streams: loading state, the card, and an error message string.
 * Callers observe only the read-only views. Thrown errors and non-2xx responses both end up in
 * error as text, and every outcome first posts HideLoading.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.promotion.PromotionState
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class PromotionHowToUseViewModel @Inject constructor(
    private val promotionUseCase: PromotionUseCase,
    @AndroidSchedulerRevampScope
    val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope
    val processScheduler: Scheduler,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(schedulerProvider), PromotionHowToUseViewModelContract {
    private val _state: MutableLiveData<PromotionState> = MutableLiveData()
    private val _result: MutableLiveData<MemberCard> = MutableLiveData()
    private val _error: MutableLiveData<String> = MutableLiveData()

    /**
     * Kotlin runs property initialisers and init blocks in source order, so the three
     * MutableLiveData fields above must stay declared before this block, or getMemberCard would
     * write to uninitialised fields.
     */
    init {
        getMemberCard()
    }

    val state: LiveData<PromotionState> get() = _state
    val result: LiveData<MemberCard> get() = _result
    val error: LiveData<String> get() = _error

    override fun getMemberCard() {
        // Assigning value is a synchronous setValue, which LiveData allows only on the main
        // thread. Construction and any later call must happen there. The handlers below use
        // postValue instead.
        _state.value = PromotionState.ShowLoading
        compositeDisposable.addAll(
            promotionUseCase.getMemberCard()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { handleResponseMemberCardSuccess(it) },
                    { handleResponseError(it) })
        )
    }

    private fun handleResponseError(error: Throwable?) {
        _state.postValue(PromotionState.HideLoading)
        // When error.message is null, observers of error receive null rather than a string.
        _error.postValue(error?.message)
    }

    private fun handleResponseMemberCardSuccess(response: Response<MemberCard>?) {
        _state.postValue(PromotionState.HideLoading)
        // A null response only hides loading and leaves result and error unchanged.
        response?.let {
            if (it.isSuccessful) {
                _result.postValue(it.body())
            } else {
                // The failed response body is turned into text by decodeErroMessage, so observers
                // handle HTTP failures and thrown errors through the same stream.
                _error.postValue(it.errorBody().decodeErroMessage())
            }
        }
    }
}
