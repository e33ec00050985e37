/*
 * Loads one wallet checkout's details through PaymentUseCase and publishes the outcome on four
 * LiveData streams: loader state, detail data, network flag and error text. Each call to
 * getCheckoutDetailWallet shows the loader, runs the use case in a coroutine, then switches to the
 * main thread to hide the loader and post a single result.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentwallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.CheckoutWalletDetailResponse
import com.belnolia.rontikeky.payment.domain.PaymentUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillPaymentWalletViewModel @Inject constructor(
    private val useCase: PaymentUseCase,
    dispatcher: SchedulerProvider,
) : BaseViewModel(dispatcher), BillPaymentWalletContract {
    private val _checkoutDetail = MutableLiveData<CheckoutWalletDetailResponse>()
    val checkoutDetail : LiveData<CheckoutWalletDetailResponse>
        get() = _checkoutDetail

    private val _network = MutableLiveData<Boolean>()
    val network: LiveData<Boolean>
        get() = _network

    private val _state = MutableLiveData<LoaderState>()
    val state: LiveData<LoaderState>
        get() = _state

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    override fun getCheckoutDetailWallet(checkoutId: String) {
        // This is set through .value, so the method has to be called on the main thread, and the
        // loader appears before the request starts.
        _state.value = LoaderState.ShowLoading
        launch {
            val state = useCase.getCheckoutDetailOvo(checkoutId)
            // LiveData.value may only be assigned on the main thread, so the result is moved back
            // there before anything is posted.
            withContext(Dispatchers.Main) {
                // The loader is hidden before the branch, so it clears whatever the outcome is.
                _state.value = LoaderState.HideLoading
                when(state)  {
                    is ResultState.Success->{
                        _checkoutDetail.value = state.data
                    }
                    is ResultState.NetworkError->{
                        // Only false is ever posted here, so observers learn of a network failure
                        // but never of a recovery.
                        _network.value = false
                    }
                    is ResultState.Error->{
                        // Error and GeneralError both post to this one stream, so an observer
                        // cannot tell which of the two happened.
                        _error.value = state.error
                    }
                    is ResultState.GeneralError->{
                        _error.value = state.error
                    }
                }
            }
        }
    }
}
