/*
 * Drives a virtual-account payment screen: it asks PaymentUseCase either to create a virtual
 * account or to load a checkout's items, and exposes the outcomes through read-only LiveData. Each
 * request shows the loader, runs the use-case call inside launch, then switches to
 * Dispatchers.Main to hide the loader and route the ResultState into one stream. Views observe
 * createVa, listItemFromCheckout, error, network and state.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopayva

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.CreateVARequest
import com.belnolia.rontikeky.data.payment.CreateVAResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.payment.domain.PaymentUseCase
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentHowToPayVAViewModel @Inject constructor(private val useCase: PaymentUseCase,
                                                     @AndroidSchedulerRevampScope val androidscheduler: Scheduler,
                                                     @ProcessSchedulerRevampScope val processScheduler: Scheduler,dispatcher: SchedulerProvider
) :BaseViewModel(dispatcher),
    PaymentHowToPayVAContact {
    /**
     * Mutable backing fields that only this class writes; observers get them through the LiveData
     * getters below.
     */
    private val _createVa = MutableLiveData<CreateVAResponse>()
    private val _listItemFromCheckout = MutableLiveData<PaymentHowToPayCheckout>()
    private val _error = MutableLiveData<String>()
    private val _network = MutableLiveData<Boolean>()
    private val _state = MutableLiveData<LoaderState>()

    val createVa: LiveData<CreateVAResponse>
        get() = _createVa
    val listItemFromCheckout: LiveData<PaymentHowToPayCheckout>
        get() = _listItemFromCheckout
    val error: LiveData<String>
        get() = _error
    val network: LiveData<Boolean>
        get() = _network
    val state: LiveData<LoaderState>
        get() = _state

    override fun doPayByCreateVa(request: CreateVARequest) {
        // Set before launch, so callers must be on the main thread, as LiveData.value requires;
        // HideLoading is posted before any result, so the loader ends hidden whatever the outcome.
        this._state.value=LoaderState.ShowLoading
        launch {
            val doPayByVaFlow = useCase.doPayByCreateVA(request)
            // Results are written back on Dispatchers.Main because LiveData.value may only be set
            // there.
            withContext(Dispatchers.Main) {
                _state.value=LoaderState.HideLoading
                // A network error only posts false to network and carries no message, while Error
                // and GeneralError both send their string to error.
                when(doPayByVaFlow) {
                    is ResultState.Success -> {
                        _createVa.value = doPayByVaFlow.data
                    }
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error ->
                        _error.value = doPayByVaFlow.error
                    is ResultState.GeneralError ->
                        _error.value = doPayByVaFlow.error
                }
            }
        }
    }

    /**
     * Same flow as doPayByCreateVa, but looks up the checkout by id and fills
     * listItemFromCheckout.
     */
    override fun getListItemFromCheckout(checkoutId: String) {
        this._state.value=LoaderState.ShowLoading
        launch {
            val listOfEventFlow = useCase.getListItemByCheckout(checkoutId)
            withContext(Dispatchers.Main) {
                _state.value=LoaderState.HideLoading
                when(listOfEventFlow) {
                    is ResultState.Success -> {
                        _listItemFromCheckout.value = listOfEventFlow.data
                    }
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error ->
                        _error.value = listOfEventFlow.error
                    is ResultState.GeneralError ->
                        _error.value = listOfEventFlow.error
                }
            }
        }
    }

    /**
     * Shares the network stream with failed calls, so observers cannot tell a connectivity change
     * from a NetworkError result; must run on the main thread.
     */
    fun updateNetworkStatus(networkAvailibility: Boolean) {
        _network.value = networkAvailibility
    }
}
