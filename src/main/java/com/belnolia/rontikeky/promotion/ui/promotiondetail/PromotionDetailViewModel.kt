/*
 * Loads a promotion's detail for a slug and exposes it through three LiveData streams that the UI
 * observes: loading state, the DataPromotion result and an error message. setSlug stores the slug
 * and starts the request, and the use case runs on the process scheduler while results are handled
 * on the Android scheduler. Each request first emits ShowLoading. Every completion, success or
 * failure, emits HideLoading before any result or error.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.data.promotion.PromotionState
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

class PromotionDetailViewModel @Inject constructor(
        private val promotionUseCase: PromotionUseCase,
        @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope val processScheduler: Scheduler,
        scheduler: SchedulerProvider)
    : BaseViewModel(scheduler), PromotionDetailContractViewModel {

    private var slug: String? = null
    private val _state = MutableLiveData<PromotionState>()
    private val _result = MutableLiveData<DataPromotion>()
    private val _error = MutableLiveData<String>()

    /**
     * Read-only views over the mutable backing fields, so only this class can publish values.
     */
    val state: LiveData<PromotionState>
        get() = _state

    val result: LiveData<DataPromotion>
        get() = _result

    val error: LiveData<String>
        get() = _error

    init {
        slug?.let { getPromotionDetail(it) }
    }

    fun setSlug(slug: String) {
        this.slug = slug
        getPromotionDetail(slug)
    }

    override fun getPromotionDetail(slug: String) {
        // Set synchronously with value, so this call has to happen on the main thread; the
        // handlers below use postValue instead.
        _state.value = PromotionState.ShowLoading
        val disposable = promotionUseCase.getPromotionDetail(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseDetailSuccess(it)
                }, {
                    handleResponseError(it)
                })

        compositeDisposable.addAll(disposable)
    }

    private fun handleResponseDetailSuccess(response: Response<DataPromotion>?) {
        _state.postValue(PromotionState.HideLoading)
        if (response != null) {
            if (response.isSuccessful) {
                _result.postValue(response.body())
            } else {
                // The error body is decoded into a message string, so observers get the same
                // String type as for thrown errors.
                val errorMsg = response.errorBody().decodeErroMessage()
                _error.postValue(errorMsg)
            }
        }
    }

    private fun handleResponseError(error: Throwable?) {
        _state.postValue(PromotionState.HideLoading)
        // Posts the throwable's message as is, so a null error or one with no message publishes
        // null.
        _error.postValue(error?.message)
    }

}
