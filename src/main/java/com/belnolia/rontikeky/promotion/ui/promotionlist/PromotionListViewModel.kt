/*
 * Loads promotions through PromotionUseCase as soon as the view model is created and exposes the
 * outcome as LiveData. getPromotions sets a loading state, runs the use case on the process
 * scheduler and delivers on the Android scheduler, adding the subscription to the base class's
 * composite disposable so it can be cleared with the view model. The success and error handlers
 * then hide loading and post either Empty, the list or LoadError. showFormattedDate builds a
 * date-range label for display.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.promotion.PromotionList
import com.belnolia.rontikeky.data.promotion.PromotionState
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.promotion.domain.PromotionUseCase

import io.reactivex.Scheduler

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response

class PromotionListViewModel @Inject constructor(
    private val promotionUseCase: PromotionUseCase,
    @AndroidSchedulerRevampScope val androidscheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler,
    scheduler: SchedulerProvider
) :
    BaseViewModel(scheduler), PromotionContract {

    private val _state = MutableLiveData<PromotionState>()
    private val _result = MutableLiveData<PromotionList>()
    private val _error = MutableLiveData<String>()

    val state: LiveData<PromotionState> get() = _state
    val result: LiveData<PromotionList> get() = _result
    val error: LiveData<String> get() = _error
    private var startDate = ""
    private var endDate = ""
    private var keyword = ""

    /**
     * The property initializers above run first because they are declared before this block, so
     * the first request goes out with three empty strings.
     */
    init {
        getPromotions(keyword, startDate, endDate)
    }

    /**
     * The use case takes its arguments in start, end, keyword order, unlike this method's keyword,
     * start, end order.
     */
    override fun getPromotions(keyword: String, startDate: String, endDate: String) {
        // setValue requires the main thread, so callers must invoke this method from it.
        _state.value = PromotionState.ShowLoading

        getCompositeDisposable()
            .addAll(
                promotionUseCase.getPromotions(startDate, endDate, keyword)
                    .subscribeOn(processScheduler)
                    .observeOn(androidscheduler)
                    .subscribe(
                        { response ->
                            handleResponseListSuccess(response)
                        },
                        { error ->
                            handleResponseError(error)
                        }
                    )
            )

    }

    /**
     * HideLoading is set synchronously with setValue, while later states use postValue, so
     * observers see HideLoading before Empty, the list or LoadError. A null response, a null body
     * or a null data field posts nothing after HideLoading. An empty data list posts Empty instead
     * of the result. A non-2xx response wraps the decoded error-body message in an IOException.
     */
    @SuppressLint("CheckResult")
    private fun handleResponseListSuccess(response: Response<PromotionList>?) {
        _state.value = PromotionState.HideLoading
        response?.let {
            if (it.isSuccessful) {
                it.body()?.data?.let { data ->
                    if (data.isEmpty())
                        _state.postValue(PromotionState.Empty)
                    else
                        _result.postValue(it.body())
                }
            } else {
                _state.postValue(PromotionState.LoadError(IOException(it.errorBody().decodeErroMessage())))
            }

        }
    }

    /**
     * Hides loading, then posts the failure as LoadError.
     */
    private fun handleResponseError(error: Throwable?) {
        _state.value = PromotionState.HideLoading
        val e = error as Exception
        _state.postValue(PromotionState.LoadError(e))
    }

    /**
     * Converts both dates from "yyyy-MM-dd HH:mm:ss" to "dd-MM-yyyy" and joins them with " s.d. ".
     */
    fun showFormattedDate(startDate: String?, endDate: String?): String =
        DateConverter.convertDateDynamic(
            startDate,
            "yyyy-MM-dd HH:mm:ss",
            "dd-MM-yyyy"
        ) + " s.d. " +
                DateConverter.convertDateDynamic(endDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")

}
