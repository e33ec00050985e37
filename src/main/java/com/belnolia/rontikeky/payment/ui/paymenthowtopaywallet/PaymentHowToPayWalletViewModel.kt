/*
 * Drives a wallet payment screen. Each of two operations shows a loader, calls PaymentUseCase
 * inside a coroutine, then switches to the main dispatcher to hide the loader and route the
 * ResultState into one LiveData. Successful data goes to createWallet or listItemFromCheckout,
 * network failures set network to false, and Error and GeneralError both post their message to
 * error. The state, error and network fields are shared by both operations, so overlapping calls
 * hide the loader as soon as the first one finishes.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.CreateWalletRequest
import com.belnolia.rontikeky.data.payment.CreateWalletResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.payment.domain.PaymentUseCase
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentHowToPayWalletViewModel @Inject constructor(
    private val useCase : PaymentUseCase,
    @AndroidSchedulerRevampScope val androidscheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler,
    dispatcher: SchedulerProvider
): BaseViewModel(dispatcher), PaymentHowToPayWalletContact {

    private val _createWallet = MutableLiveData<CreateWalletResponse>()
    val createWallet : LiveData<CreateWalletResponse> get() = _createWallet

    private val _listItemFromCheckout = MutableLiveData<PaymentHowToPayCheckout>()
    val listItemFromCheckout : LiveData<PaymentHowToPayCheckout> get() = _listItemFromCheckout

    private val _error= MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error


    /**
     * This class only ever posts false here.
     */
    private val _network= MutableLiveData<Boolean>()
    val network: LiveData<Boolean>
        get() = _network

    private val _state= MutableLiveData<LoaderState>()
    val state: LiveData<LoaderState>
        get() = _state

    /**
     * Call on the main thread, because the loader is set with LiveData setValue before the
     * coroutine starts.
     */
    override fun doPayByCreateWallet(request: CreateWalletRequest) {
        _state.value = LoaderState.ShowLoading
        launch {
            val state = useCase.doPayByCreateWallet(request)
            // Results are applied on Dispatchers.Main because LiveData setValue is only allowed on
            // the main thread.
            withContext(Dispatchers.Main){
                _state.value = LoaderState.HideLoading
                // A ResultState that matches none of these branches posts nothing, and the loader
                // is still hidden.
                if (state is ResultState.Success<CreateWalletResponse>){
                    _createWallet.value = state.data
                }else if (state is ResultState.NetworkError){
                    // LiveData notifies observers on every setValue, so repeated network failures
                    // still reach the screen even though the value is always false.
                    _network.value = false
                }else if (state is ResultState.Error){
                    _error.value = state.error
                }else if (state is ResultState.GeneralError){
                    _error.value = state.error
                }
            }
        }
    }

    /**
     * Follows the same flow as doPayByCreateWallet, looked up by checkoutId, with success going to
     * listItemFromCheckout.
     */
    override fun getListItemFromCheckout(checkoutId: String) {
        _state.value = LoaderState.ShowLoading
        launch {
            val state = useCase.getListItemByCheckout(checkoutId)
            withContext(Dispatchers.Main){
                _state.value = LoaderState.HideLoading
                if (state is ResultState.Success<PaymentHowToPayCheckout>){
                    _listItemFromCheckout.value = state.data
                }else if (state is ResultState.NetworkError){
                    _network.value = false
                }else if (state is ResultState.Error){
                    _error.value = state.error
                }else if (state is ResultState.GeneralError){
                    _error.value = state.error
                }
            }
        }
    }
}
