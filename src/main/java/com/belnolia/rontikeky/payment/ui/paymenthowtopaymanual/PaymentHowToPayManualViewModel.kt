/*
 * Drives a manual-payment instructions screen by running two payment requests through
 * PaymentUseCase and publishing what they return as LiveData. Each request shows the loader, runs
 * the use-case call in a coroutine started with launch, then switches to the main dispatcher to
 * hide the loader and route the result. Both requests share the state, error and network streams,
 * so observers of those cannot tell which request produced a value.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.payment.domain.PaymentUseCase

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentHowToPayManualViewModel @Inject constructor(
    private var useCase: PaymentUseCase,
    @AndroidSchedulerRevampScope val androidscheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler,
    dispatcher: SchedulerProvider
) :
    BaseViewModel(dispatcher), PaymentHowToPayManualContract {

    /**
     * These are the backing mutable streams. The read-only properties below return these same
     * objects, so their observers see every value set here.
     */
    val _listItemFromCheckout = MutableLiveData<PaymentHowToPayCheckout>()
    val _choosePaymentMethod = MutableLiveData<ChoosePaymentMethodResponse>()
    val _error = MutableLiveData<String>()
    val _network = MutableLiveData<Boolean>()
    val _state = MutableLiveData<LoaderState>()
    val listItemFromCheckout: LiveData<PaymentHowToPayCheckout>
        get() = _listItemFromCheckout
    val choosePaymentMethod: LiveData<ChoosePaymentMethodResponse>
        get() = _choosePaymentMethod
    val error: LiveData<String>
        get() = _error
    val network: LiveData<Boolean>
        get() = _network
    val state: LiveData<LoaderState>
        get() = _state

    /**
     * A null id is sent as the text "null", because toString on a nullable Int yields that.
     */
    override fun doPayManualPayment(id: Int?, request: ChoosePaymentMethodRequest) {
        // This is set before launch, on the calling thread, so this method must be called from the
        // main thread. LiveData's value setter throws anywhere else.
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.doChoosePaymentMethod(id.toString(), request)
            // LiveData's value may only be set on the main thread, so the coroutine switches to it
            // before touching any stream.
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when (result) {
                    is ResultState.Success -> {
                        val productListResponse = result.data
                        _choosePaymentMethod.value = productListResponse
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                    is ResultState.NetworkError -> {
                        // True is set on every network failure. LiveData notifies observers even
                        // when the value is unchanged, so each failure is still seen.
                        _network.value = true
                    }
                }
            }
        }
    }

    /**
     * This follows the same flow as doPayManualPayment, but a success fills the checkout item list
     * stream instead.
     */
    override fun getListItemFromCheckout(checkoutId: String) {
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.getListItemByCheckout(checkoutId)
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when (result) {
                    is ResultState.Success -> {
                        val productListResponse = result.data
                        _listItemFromCheckout.value = productListResponse
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                    is ResultState.NetworkError -> {
                        _network.value = true
                    }
                }
            }
        }
    }
}
